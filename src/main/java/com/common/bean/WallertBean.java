package com.common.bean;

/**
 * A coin top-up package of the wallet.
 */
public class WallertBean {
    private String name;
    private String money;
    private String product_id;

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getProduct_id() {
        return product_id;
    }
}
