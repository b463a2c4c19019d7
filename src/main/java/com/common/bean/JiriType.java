/*
 * Pairs a type label with an integer content id. The no-argument constructor leaves the label null
 * and the id 0 until the setters run.
 */
package com.common.bean;

public class JiriType {
    private String type;
    private int typeContentId;

    public JiriType() {
    }

    public JiriType(String type, int typeContentId) {
        this.type = type;
        this.typeContentId = typeContentId;
    }

    public String getType() {
        return type;
    }

    public int getTypeContentId() {
        return typeContentId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeContentId(int typeContentId) {
        this.typeContentId = typeContentId;
    }
}
