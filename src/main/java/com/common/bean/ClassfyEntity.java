package com.common.bean;

/**
 * One category of a ClassfyBean list (dictionary or classroom categories).
 */
public class ClassfyEntity {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
