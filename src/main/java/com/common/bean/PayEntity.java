/*
 * Plain holder for a payment record, with product and price data, timestamps and order references,
 * a getter and setter for each field, and no logic of its own.
 */
package com.common.bean;

public class PayEntity {
    /**
     * Numbers are boxed, so any field that was never set reads null, and unboxing it into an int
     * or long throws.
     */
    private Integer id;
    private Integer type;
    private String name;
    private Integer coin;
    private Integer expire;
    private String product_id;
    /**
     * price is kept as a String, so any arithmetic on it needs parsing first.
     */
    private String price;
    /**
     * notify_at and created_at are Long values, and this class does not fix their unit.
     */
    private Long notify_at;
    private Long created_at;
    private Integer payType;
    private String trade_no;
    private String orderNo;

    public Integer getCoin() {
        return coin;
    }

    public Long getCreated_at() {
        return created_at;
    }

    public Integer getExpire() {
        return expire;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getNotify_at() {
        return notify_at;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public Integer getType() {
        return type;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public void setCreated_at(Long created_at) {
        this.created_at = created_at;
    }

    public void setExpire(Integer expire) {
        this.expire = expire;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotify_at(Long notify_at) {
        this.notify_at = notify_at;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
