/*
 * Binds each purchase record to the item_record row, showing the amount with the item name, the
 * order number, the formatted creation time and an icon chosen by pay type.
 */
package com.welnolia.tianji.kalendar.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bean.PayEntity;
import com.common.huangli.DateUtils;
import com.welnolia.tianji.R;

/**
 * ================================================
 * 购买记录
 * ================================================
 */
public class BuyRecordAdapter extends BaseQuickAdapter<PayEntity, BaseViewHolder> {

    /**
     * The row layout is fixed, and tv_order is registered as a child long-click view, so a long
     * press on the order number goes to the library's child long-click listener.
     */
    public BuyRecordAdapter() {
        super(R.layout.item_record);
        addChildLongClickViewIds(R.id.tv_order);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, PayEntity payEntity) {
        // created_at is scaled by 1000L in long arithmetic before formatting, so a value of 5
        // reaches DateUtils.longToDate as 5000; pay type 1 picks icon_a and every other value
        // picks icon_w.
        baseViewHolder.setText(R.id.tv_money, "充值金额：￥" + String.valueOf(payEntity.getPrice()) + "/" + payEntity.getName())
                .setText(R.id.tv_order, "交易单号：" + payEntity.getOrderNo())
                .setText(R.id.tv_date, DateUtils.longToDate(payEntity.getCreated_at() * 1000L))
                .setImageResource(R.id.iv, payEntity.getPayType() == 1 ? R.mipmap.icon_a : R.mipmap.icon_w);
    }
}
