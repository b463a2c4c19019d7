/*
 * Generic response envelope holding a code, a payload of type T, a time and a message, with no
 * setters.
 */
package com.common.bean;

public class BaseEntity<T> {

    private int code;
    private T info; // 数据

    private long time;
    private String msg;

    public int getCode() {
        return code;
    }

    public T getData() {
        return info;
    }

    /**
     * Success means exactly code 0; any other value counts as failure.
     */
    public boolean isSuccess() {
        return code == 0;
    }


    @Override
    public String toString() {
        return "BaseEntity{" +
                "code=" + code +
                ", data=" + info +
                '}';
    }
}
