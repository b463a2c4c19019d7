/*
 * Binds each TwelveCenterData to a center-list row, showing its name in the color paired with it
 * and marking the row selected when the item is.
 */
package com.welnolia.tianji.kalendar.adapter.tools.twelve;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bean.tools.twelve.TwelveCenterData;
import com.welnolia.tianji.R;

public class TwelveCenterLstAdapter extends BaseQuickAdapter<TwelveCenterData, BaseViewHolder> {
    public TwelveCenterLstAdapter() {
        super(R.layout.item_center_twelve_immortals_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, TwelveCenterData item) {
        // Set on every bind, because a recycled row view keeps the selected state of the item it
        // showed before.
        helper.getView(R.id.center_nameText).setSelected(item.isSelected());
        helper.setText(R.id.center_nameText, item.getNameColor().getName()).setTextColor(R.id.center_nameText, item.getNameColor().getColor());
    }
}
