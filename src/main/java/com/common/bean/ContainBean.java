/*
 * Holds a title and two int ids, resIdLeft and resIdRight, set by the constructor and changeable
 * through setters.
 */
package com.common.bean;

public class ContainBean {

    private String title;
    private int resIdLeft;
    private int resIdRight;

    /**
     * The ids are stored as given; nothing checks that they name real resources, and 0 is
     * accepted.
     */
    public ContainBean(String title, int resIdLeft, int resIdRight) {
        this.title = title;
        this.resIdLeft = resIdLeft;
        this.resIdRight = resIdRight;
    }

    public int getResIdLeft() {
        return resIdLeft;
    }

    public int getResIdRight() {
        return resIdRight;
    }

    public String getTitle() {
        return title;
    }

    public void setResIdLeft(int resIdLeft) {
        this.resIdLeft = resIdLeft;
    }

    public void setResIdRight(int resIdRight) {
        this.resIdRight = resIdRight;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
