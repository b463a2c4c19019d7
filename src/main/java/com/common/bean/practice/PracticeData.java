/*
 * Carries one practice entry's display values, all kept as strings except the int type; only
 * getItem_count substitutes a value, and every other getter returns its field unchanged, so an
 * unset field reads back as null.
 */
package com.common.bean.practice;

import android.text.TextUtils;

public class PracticeData {
    private String completed;       //完成率
    private String cover;           //封面
    private String id;              //id
    private String item_count;      //试题题数
    private String paid;
    private String title;           //名称
    /**
     * Reads back as 0 when never set, since it is a primitive int.
     */
    private int type;
    private String users;           //练习人数
    private String vip;
    private String visits;          //观看人数

    public String getCompleted() {
        return completed;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns "0" when item_count is null or empty, because TextUtils.isEmpty checks both; any
     * other text, even if it is not a number, passes through unchanged.
     */
    public String getItem_count() {
        return TextUtils.isEmpty(item_count) ? "0" : item_count;
    }

    public String getPaid() {
        return paid;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUsers() {
        return users;
    }

    public String getVip() {
        return vip;
    }

    public String getVisits() {
        return visits;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the raw value; the "0" fallback happens only on read, so a value set to "" is kept as
     * "" and still reads back as "0".
     */
    public void setItem_count(String item_count) {
        this.item_count = item_count;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setVisits(String visits) {
        this.visits = visits;
    }
}
