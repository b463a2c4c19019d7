/*
 * Plain record for one day's almanac entry. It holds a nullable Long id, the day as both a Date
 * and a long, and display strings for day, week, nongli, shiershen, huangdao, heidao, yi, ji,
 * shengxiao, duichong and a year-month key. It only stores values and keeps none of them in
 * agreement, so whoever fills it must set date, lDate, day and yearmonth consistently.
 */
package com.common.bean;

import java.util.Date;

public class LuckDayDaoEntity {
    /**
     * Boxed Long, so getId returns null until an id is assigned, and unboxing it before then
     * throws NullPointerException.
     */
    private Long id;
    /**
     * date and lDate are independent copies of the day, and setting one does not update the other.
     */
    private Date date;
    private String day;
    private String week;
    private String nongli;
    private String shiershen;
    private String huangdao;
    private String yi;
    private String ji;
    private String shengxiao;
    private String duichong;

    /**
     * Plain text, so sorting or comparing on it is a string comparison rather than a numeric one.
     */
    private String yearmonth;//2018.01
    private String heidao;
    private long lDate;

    public Date getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getDuichong() {
        return duichong;
    }

    public String getHeidao() {
        return heidao;
    }

    public String getHuangdao() {
        return huangdao;
    }

    public Long getId() {
        return id;
    }

    public String getJi() {
        return ji;
    }

    /**
     * The accessor is named getLDate with a capital L, so JavaBeans introspection reports the
     * property as LDate rather than lDate.
     */
    public long getLDate() {
        return this.lDate;
    }

    public String getNongli() {
        return nongli;
    }

    public String getShengxiao() {
        return shengxiao;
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

    public String getYi() {
        return yi;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDuichong(String duichong) {
        this.duichong = duichong;
    }

    public void setHeidao(String heidao) {
        this.heidao = heidao;
    }

    public void setHuangdao(String huangdao) {
        this.huangdao = huangdao;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }

    public void setLDate(long lDate) {
        this.lDate = lDate;
    }

    public void setNongli(String nongli) {
        this.nongli = nongli;
    }

    public void setShengxiao(String shengxiao) {
        this.shengxiao = shengxiao;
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

    public void setYi(String yi) {
        this.yi = yi;
    }
}
