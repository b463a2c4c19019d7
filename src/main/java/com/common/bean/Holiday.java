/*
 * Serializable value holder for one holiday entry: a name, a date text, an optional lunar text and
 * an int count. Values go in through the constructors or setters and come back unchanged.
 */
package com.common.bean;

import java.io.Serializable;

/**
 * 节假日
 */

public class Holiday implements Serializable {
    // 假日
    private String dayName;

    // 假日时间
    private String dateName;

    // 农历
    private String nl;
    private int num;

    /**
     * Leaves every field null or 0, so all values have to come from the setters.
     */
    public Holiday() {

    }

    /**
     * The three-argument form never sets nl, so getNl returns null for holidays built this way.
     */
    public Holiday(String dayName, String dateName, int num) {
        this.dayName = dayName;
        this.dateName = dateName;
        this.num = num;
    }

    public Holiday(String dayName, String dateName, String nl, int num) {
        super();
        this.dayName = dayName;
        this.dateName = dateName;
        this.nl = nl;
        this.num = num;
    }

    public String getDateName() {
        return dateName;
    }

    public String getDayName() {
        return dayName;
    }

    public String getNl() {
        return nl;
    }

    public int getNum() {
        return num;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public void setNum(int num) {
        this.num = num;
    }

}
