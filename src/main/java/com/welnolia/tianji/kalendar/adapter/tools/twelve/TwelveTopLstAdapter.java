/*
 * Binds each TwelveTopData to a top-list row, setting the row's name text and its selected state
 * from the item on every bind, so a recycled row shows no stale selection.
 */
package com.welnolia.tianji.kalendar.adapter.tools.twelve;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bean.tools.twelve.TwelveTopData;
import com.welnolia.tianji.R;

public class TwelveTopLstAdapter extends BaseQuickAdapter<TwelveTopData, BaseViewHolder> {
    public TwelveTopLstAdapter() {
        super(R.layout.item_top_twelve_immortals_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, TwelveTopData item) {
        helper.getView(R.id.top_nameText).setSelected(item.isSelected());
        helper.setText(R.id.top_nameText, item.getName());
    }
}
