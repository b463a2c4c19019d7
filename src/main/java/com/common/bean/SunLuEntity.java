/*
 * Builds display text from two input strings: each setter stores its value and derives detail text
 * from it, and setSunLu joins the two details.
 */
package com.common.bean;

public class SunLuEntity {
    public String hulu, huluDetail, jinlu, jinluDetail, sunLu, huluExplain, jinluExplain;

    public void setHulu(String hulu) {
        huluDetail = hulu + "命互禄";
        this.hulu = hulu;
    }

    public void setHuluExplain(String huluExplain) {
        this.huluExplain = huluExplain;
    }

    public void setJinlu(String jinlu) {
        jinluDetail = jinlu + "命进禄";
        jinluExplain = "出生日的日干为“" + jinlu + "”的人在今日办事会比较顺利，有利于事业运。";
        this.jinlu = jinlu;
    }

    /**
     * Must run after setHulu and setJinlu, since it reads their derived fields; called earlier, it
     * concatenates the text null. Example: hulu A and jinlu B give A命互禄 B命进禄.
     */
    public void setSunLu() {
        this.sunLu = huluDetail + " " + jinluDetail;
    }

    @Override
    public String toString() {
        return "SunLuEntity{" +
                "hulu='" + hulu + '\'' +
                ", huluDetail='" + huluDetail + '\'' +
                ", jinlu='" + jinlu + '\'' +
                ", jinluDetail='" + jinluDetail + '\'' +
                ", sunLu='" + sunLu + '\'' +
                ", huluExplain='" + huluExplain + '\'' +
                ", jinluExplain='" + jinluExplain + '\'' +
                '}';
    }
}
