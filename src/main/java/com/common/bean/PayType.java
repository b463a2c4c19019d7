package com.common.bean;

/**
 * A payment channel offered by the server: its display name and its type code.
 */
public class PayType {
    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
