/*
 * Plain data holder for one course entry: ids, text, counts, prices and flags, each behind a
 * getter and setter with no checks or derived values. The item count field has two accessor pairs,
 * and toString reports only the title.
 */
package com.common.bean;

public class Course {

    private Integer id;
    private Integer type;
    private String title;
    private String cover;
    private String describ;
    private Integer users;
    private Integer completed;
    /**
     * Reached through both getItemCount/setItemCount and getItem_count/setItem_count; all four
     * touch this one field, so a write through either name is seen by both getters.
     */
    private Integer item_count;
    private Integer visits;
    /**
     * Prices are kept as text, so any arithmetic on them needs parsing first.
     */
    private String price;
    /**
     * These boxed Integers, like the other numeric fields, stay null until set, and unboxing a
     * null one into an int throws NullPointerException.
     */
    private Integer vip;
    private String vip_price;
    private Integer paid;

    private String remark;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Defaults to false until setSelected is called, and is not among the fields printed by
     * toString.
     */
    private boolean selected;

    public Integer getVip() {
        return vip;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public Integer getUsers() {
        return users;
    }

    public void setUsers(Integer users) {
        this.users = users;
    }

    public Integer getCompleted() {
        return completed;
    }

    public void setCompleted(Integer completed) {
        this.completed = completed;
    }

    public Integer getItemCount() {
        return item_count;
    }

    public Integer getItem_count() {
        return item_count;
    }

    public void setItemCount(Integer item_count) {
        this.item_count = item_count;
    }

    public void setItem_count(Integer item_count) {
        this.item_count = item_count;
    }

    public Integer getVisits() {
        return visits;
    }

    public void setVisits(Integer visits) {
        this.visits = visits;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public Integer getPaid() {
        return paid;
    }

    public void setPaid(Integer paid) {
        this.paid = paid;
    }

    @Override
    public String toString() {
        return "Course{" +
                "title='" + title + '\'' +
                '}';
    }
}
