/*
 * Data holder for one media entry whose field names follow the keys of the sample above rather
 * than Java camelCase. Numbers are boxed Integers and prices are strings, so absent values stay
 * null instead of 0. It nests a list of Medias and a UserInfosEntity. The class only stores and
 * returns values, and nothing keeps related fields such as items and item_count in agreement.
 */
package com.common.bean;

import java.util.List;

/**
 * 问答详情
 */
public class MediaInfo {

    /**
     * category_name : []
     * title : 微课堂标题
     * items : []
     * users : 175
     * item_count : 1
     * describ : "",
     * is_auth : 0,
     * remark : "",
     * completed : 0,
     * id : 7
     * user_info : {"id":1,"user_nicename":"昵称","avatar":"头像","signature":"签名","follows":175,"fans":1}
     */

    private Integer id;
    /**
     * Field names such as describ, vip_price, item_count and is_auth mirror the sample's keys
     * exactly, so keep each getter and setter spelled the same way.
     */
    private String describ;
    /**
     * Boxed, so a missing count reads as null, and unboxing it into an int without a null check
     * throws NullPointerException.
     */
    private Integer users;
    /**
     * Prices are kept as text, so any arithmetic or numeric comparison needs parsing first.
     */
    private String price;
    private String vip_price;
    private String title;
    private String cover;
    private Integer item_count;
    private Integer completed;
    private Integer is_auth;
    private String remark;
    /**
     * category_name is a list of strings while categoryId is a separate single Integer, and
     * nothing here keeps them in step.
     */
    private List<String> category_name;
    /**
     * item_count is stored separately and is not derived from the size of this list.
     */
    private List<Medias> items;
    private Integer categoryId;
    private Integer type;
    private Integer visits;
    private UserInfosEntity user_info;
    /**
     * These flags are Integer rather than boolean, and the class gives them no meaning, so reading
     * code decides which numbers count as set, and null is possible.
     */
    private Integer ifLike;
    private Integer vip;
    private Integer paid;

    public void setPaid(Integer paid) {
        this.paid = paid;
    }

    public Integer getPaid() {

        return paid;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }

    public Integer getVip() {

        return vip;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getVip_price() {

        return vip_price;
    }

    public void setCategoryId(Integer categoryId) {

        this.categoryId = categoryId;
    }

    public Integer getCategoryId() {

        return categoryId;
    }

    public void setIfLike(Integer ifLike) {

        this.ifLike = ifLike;
    }

    public Integer getIfLike() {

        return ifLike;
    }

    public void setPrice(String price) {

        this.price = price;
    }

    public String getPrice() {

        return price;
    }

    public void setType(Integer type) {

        this.type = type;
    }

    public Integer getType() {

        return type;
    }

    public Integer getVisits() {
        return visits;
    }

    public void setVisits(Integer visits) {
        this.visits = visits;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public void setUsers(Integer users) {
        this.users = users;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItem_count(Integer item_count) {
        this.item_count = item_count;
    }

    public void setIs_auth(Integer is_auth) {
        this.is_auth = is_auth;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCompleted(Integer completed) {
        this.completed = completed;
    }

    /**
     * Stores the caller's list itself, so later changes to it show through getCategory_name.
     */
    public void setCategory_name(List<String> category_name) {
        this.category_name = category_name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list reference, and does not update item_count.
     */
    public void setItems(List<Medias> items) {
        this.items = items;
    }

    /**
     * Stores the reference; getUser_info returns the same object.
     */
    public void setUser_info(UserInfosEntity user_info) {
        this.user_info = user_info;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Integer getUsers() {
        return users;
    }

    public String getTitle() {
        return title;
    }

    public Integer getItem_count() {
        return item_count;
    }

    public Integer getIs_auth() {
        return is_auth;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getCompleted() {
        return completed;
    }

    public List<String> getCategory_name() {
        return category_name;
    }

    public Integer getId() {
        return id;
    }

    public List<Medias> getItems() {
        return items;
    }

    public UserInfosEntity getUser_info() {
        return user_info;
    }

    public String getDescrib() {
        return describ;
    }

    public String getCover() {
        return cover;
    }

    @Override
    public String toString() {
        // Prints only id, category_name, items and user_info. Title, prices, counts and flags are
        // left out of the debug text.
        return "MediaInfo{" +
                "id=" + id +
                ", category_name=" + category_name +
                ", items=" + items +
                ", user_info=" + user_info +
                '}';
    }
}
