/*
 * Display record for one day in a lucky-day detail list, holding only text: year-month, day, week,
 * nongli, shiershen, huangdao and a days string. Those fields come from the seven-argument
 * constructor or the setters. itemType has no setter and stays 0.
 */
package com.common.bean;

public class LuckDayDetailEntity {
    private String yearmonth;
    private String day;
    private String week;
    private String nongli;
    private String shiershen;
    private String huangdao;
    private String days;

    /**
     * Nothing in this class assigns it again, so getItemType always returns 0.
     */
    private int itemType = 0;

    /**
     * Assigns the seven text fields in parameter order and leaves itemType at 0.
     */
    public LuckDayDetailEntity(String yearmonth, String day, String week, String nongli, String shiershen, String huangdao, String days) {
        this.yearmonth = yearmonth;
        this.day = day;
        this.week = week;
        this.nongli = nongli;
        this.shiershen = shiershen;
        this.huangdao = huangdao;
        this.days = days;
    }

    /**
     * Leaves every text field null until the setters fill it.
     */
    public LuckDayDetailEntity() {
    }

    public String getDay() {
        return day;
    }

    public String getDays() {
        return days;
    }

    public String getHuangdao() {
        return huangdao;
    }

    public int getItemType() {
        return itemType;
    }

    public String getNongli() {
        return nongli;
    }

    public String getShiershen() {
        return shiershen;
    }

    public String getWeek() {
        return week;
    }

    public String getYearmonth() {
        return yearmonth;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setHuangdao(String huangdao) {
        this.huangdao = huangdao;
    }

    public void setNongli(String nongli) {
        this.nongli = nongli;
    }

    public void setShiershen(String shiershen) {
        this.shiershen = shiershen;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setYearmonth(String yearmonth) {
        this.yearmonth = yearmonth;
    }

    @Override
    public String toString() {
        // Prints the seven string fields but not itemType.
        return "LuckDayDetailEntity{" +
                "yearmonth='" + yearmonth + '\'' +
                ", day='" + day + '\'' +
                ", week='" + week + '\'' +
                ", nongli='" + nongli + '\'' +
                ", shiershen='" + shiershen + '\'' +
                ", huangdao='" + huangdao + '\'' +
                ", days='" + days + '\'' +
                '}';
    }
}
