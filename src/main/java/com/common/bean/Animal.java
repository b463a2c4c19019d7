package com.common.bean;

/**
 * One zodiac fortune: the kind of text, the animal (pinyin, e.g. shu) and the fortune as JSON.
 */
public class Animal {
    private int type;
    private String name;
    private String cotennt;

    public Animal(int type, String name, String cotennt) {
        this.type = type;
        this.name = name;
        this.cotennt = cotennt;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCotennt() {
        return cotennt;
    }
}
