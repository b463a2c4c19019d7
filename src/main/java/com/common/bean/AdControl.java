/*
 * Mutable holder for ad control settings in which every value, counts and times included, is a
 * String. Callers must parse numbers and flags and handle null themselves.
 */
package com.common.bean;

public class AdControl {

    /**
     * Nothing here parses or sets defaults, so an unset field reads as null, not "0".
     */
    private String time;
    private String gapTime;
    private String num;
    private String isOpen;
    private String delayTime;
    private String gapStar;

    public String getDelayTime() {
        return delayTime;
    }

    public String getGapStar() {
        return gapStar;
    }

    public String getGapTime() {
        return gapTime;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getNum() {
        return num;
    }

    public String getTime() {
        return time;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public void setGapStar(String gapStar) {
        this.gapStar = gapStar;
    }

    public void setGapTime(String gapTime) {
        this.gapTime = gapTime;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
