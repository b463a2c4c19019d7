/*
 * Pairs a type string with a Long content id; the two-argument constructor fills both, while the
 * no-argument one leaves both null until the setters run.
 */
package com.common.bean;

/**
 * 传递解析实体类
 */
public class ExplainIdType {

    private String type;
    private Long typeContentId;

    public ExplainIdType(String type, Long typeContentId) {

        this.type = type;
        this.typeContentId = typeContentId;
    }

    public ExplainIdType() {

    }

    public String getType() {
        return type;
    }

    public Long getTypeContentId() {
        return typeContentId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeContentId(Long typeContentId) {
        this.typeContentId = typeContentId;
    }
}
