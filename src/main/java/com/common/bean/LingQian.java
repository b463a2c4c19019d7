/*
 * Holds one numbered entry with two text fields, kq and jq. All three are given at construction
 * and can be replaced through setters. No check is made on the number or the texts.
 */
package com.common.bean;

public class LingQian {
    private int num;
    private String kq;
    private String jq;

    public LingQian(int num, String kq, String jq) {
        this.num = num;
        this.kq = kq;
        this.jq = jq;
    }

    public String getJq() {
        return jq;
    }

    public String getKq() {
        return kq;
    }

    public int getNum() {
        return num;
    }

    public void setJq(String jq) {
        this.jq = jq;
    }

    public void setKq(String kq) {
        this.kq = kq;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
