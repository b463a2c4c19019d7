/*
 * Binds each SixtyJiaZiData to a cell with a top name and a bottom name, each drawn in its own
 * text and color. SixtyJiaZiAdapter nests it in a ten-column grid and handles its clicks.
 */
package com.welnolia.tianji.kalendar.adapter.tools;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bean.tools.SixtyJiaZiData;
import com.welnolia.tianji.R;

public class JiaZiHorAdapter extends BaseQuickAdapter<SixtyJiaZiData, BaseViewHolder> {
    public JiaZiHorAdapter() {
        super(R.layout.item_jia_zi_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SixtyJiaZiData item) {
        // Both getTopName() and getBtmName() must be non-null, since each is dereferenced twice
        // here with no check.
        helper.setText(R.id.jia_zi_topNameTxt, item.getTopName().getName())
                .setTextColor(R.id.jia_zi_topNameTxt, item.getTopName().getColor())
                .setText(R.id.jia_zi_btmNameTxt, item.getBtmName().getName())
                .setTextColor(R.id.jia_zi_btmNameTxt, item.getBtmName().getColor());
    }
}
