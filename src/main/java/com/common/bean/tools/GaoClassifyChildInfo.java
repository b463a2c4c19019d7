package com.common.bean.tools;

/**
 * One entry of a GaoClassifyData group.
 */
public class GaoClassifyChildInfo {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
