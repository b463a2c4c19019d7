/*
 * Pairs WallertBean charge rules with PayType entries, in the same shape as VipEntity but without
 * the images.
 */
package com.common.bean;

import java.util.ArrayList;
import java.util.List;

public class WalletEntity {
    private List<WallertBean> chargeRules;
    private List<PayType> chargeType;

    public List<WallertBean> getChargeRules() {
        return chargeRules;
    }

    /**
     * Same fallback as VipEntity: null yields an empty list that is not stored.
     */
    public List<PayType> getChargeType() {
        if (chargeType == null)
            return new ArrayList<>();
        return chargeType;
    }

    public void setChargeRules(List<WallertBean> chargeRules) {
        this.chargeRules = chargeRules;
    }

    public void setChargeType(List<PayType> chargeType) {
        this.chargeType = chargeType;
    }
}
