/*
 * Plain mutable record of one charge option, with getters and setters that do no checks; VipEntity
 * holds a list of these.
 */
package com.common.bean;

public class VipBean {
    private String ad_text;
    /**
     * Integer wrappers here, as for id, tips and weigh, can be null, and unboxing a null into an
     * int throws NullPointerException.
     */
    private Integer expire;
    private String extra;

    private Integer id;
    /**
     * Kept as text, so callers must parse it and handle null or non-numeric values before any
     * arithmetic.
     */
    private String money;
    private String name;
    private String product_id;

    /**
     * Stored as given; no range is enforced on tips or weigh.
     */
    private Integer tips;
    private Integer weigh;

    public String getAd_text() {
        return ad_text;
    }

    public Integer getExpire() {
        return expire;
    }

    public String getExtra() {
        return extra;
    }

    public Integer getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public Integer getTips() {
        return tips;
    }

    public Integer getWeigh() {
        return weigh;
    }

    public void setAd_text(String ad_text) {
        this.ad_text = ad_text;
    }

    public void setExpire(Integer expire) {
        this.expire = expire;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setTips(Integer tips) {
        this.tips = tips;
    }

    public void setWeigh(Integer weigh) {
        this.weigh = weigh;
    }
}
