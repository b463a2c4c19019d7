package com.common.util;

/**
 * Payload posted through ServiceLocator: a type (e.g. the course index) and a message.
 */
public class BaseNotify {
    public int type;
    public String msg;

    public BaseNotify() {
    }

    public BaseNotify(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
