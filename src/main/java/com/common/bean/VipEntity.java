/*
 * Groups a list of VipBean charge rules with a list of PayType entries and two image strings.
 */
package com.common.bean;

import java.util.ArrayList;
import java.util.List;

public class VipEntity {
    private List<VipBean> chargeRules;
    private List<PayType> chargeType;
    private String image_1;
    private String image_2;

    public List<VipBean> getChargeRules() {
        return chargeRules;
    }

    /**
     * A null list is swapped for a new empty one that is not stored, so items added to it are
     * lost; chargeRules has no such fallback and can return null.
     */
    public List<PayType> getChargeType() {
        if (chargeType == null) {
            return new ArrayList<>();
        }
        return chargeType;
    }

    public String getImage_1() {
        return image_1;
    }

    public String getImage_2() {
        return image_2;
    }

    public void setChargeRules(List<VipBean> chargeRules) {
        this.chargeRules = chargeRules;
    }

    public void setChargeType(List<PayType> chargeType) {
        this.chargeType = chargeType;
    }

    public void setImage_1(String image_1) {
        this.image_1 = image_1;
    }

    public void setImage_2(String image_2) {
        this.image_2 = image_2;
    }
}
