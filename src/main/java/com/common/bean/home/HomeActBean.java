/*
 * Pairs a formal int with a HomeActInfo. info stays null until setInfo is called.
 */
package com.common.bean.home;

public class HomeActBean {
    private int formal;
    private HomeActInfo info;

    public int getFormal() {
        return formal;
    }

    public HomeActInfo getInfo() {
        return info;
    }

    public void setFormal(int formal) {
        this.formal = formal;
    }

    public void setInfo(HomeActInfo info) {
        this.info = info;
    }
}
