/*
 * Wraps one row of a list that mixes Gua rows with ad rows. The type is fixed at construction, and
 * the GuaBean is attached afterwards through setGuaBean, so getGuaBean returns null until then.
 */
package com.common.bean;

import com.welnolia.tianji.kalendar.activity.GuaXiangActivity;

public class GuaItem {
    /**
     * The row-kind codes are 0 for a Gua row and 1 for an ad row. The constructor stores whatever
     * int it is given without checking it against these.
     */
    public static final int GUA_ITEM =0;
    public static final int AD_ITEM=1;
    private int itemType;
    private GuaXiangActivity.GuaBean guaBean;

    public GuaItem(int itemType) {
        this.itemType = itemType;
    }

    public GuaXiangActivity.GuaBean getGuaBean() {
        return guaBean;
    }

    public int getItemType() {
        return itemType;
    }

    public void setGuaBean(GuaXiangActivity.GuaBean guaBean) {
        this.guaBean = guaBean;
    }

    @Override
    public String toString() {
        return "GuaItem{" +
                "itemType=" + itemType +
                ", guaBean=" + guaBean +
                '}';
    }
}
