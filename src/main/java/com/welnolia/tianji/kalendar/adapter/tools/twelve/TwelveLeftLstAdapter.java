/*
 * Binds each TwelveLeftData to a left-list row: the item's name goes into the text view, and the
 * view's selected state follows the item.
 */
package com.welnolia.tianji.kalendar.adapter.tools.twelve;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bean.tools.twelve.TwelveLeftData;
import com.welnolia.tianji.R;

public class TwelveLeftLstAdapter extends BaseQuickAdapter<TwelveLeftData, BaseViewHolder> {
    public TwelveLeftLstAdapter() {
        super(R.layout.item_left_twelve_immortals_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, TwelveLeftData item) {
        // Reapplied on each bind because recycled row views carry over the earlier item's selected
        // state.
        helper.getView(R.id.left_nameText).setSelected(item.isSelected());
        helper.setText(R.id.left_nameText, item.getName());
    }
}
