/*
 * Shows each QiMenBean as a row with its full name beside a badge. The badge holds the first
 * character of the name, and its background is chosen by matching the whole name.
 */
package com.welnolia.tianji.kalendar.adapter.tools;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bean.tools.QiMenBean;
import com.welnolia.tianji.R;

public class QiMenLstAdapter extends BaseQuickAdapter<QiMenBean, BaseViewHolder> {
    public QiMenLstAdapter() {
        super(R.layout.item_sizhu_base_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, QiMenBean item) {
        // The name must be non-empty, because substring(0, 1) throws on "" before getBgResource is
        // ever reached.
        String text = item.getName();
        helper.setText(R.id.first_name_text, text.substring(0, 1))
                .setBackgroundResource(R.id.first_name_text, getBgResource(text))
                .setText(R.id.name_text, text);
    }

    /**
     * Matches the whole name with equals, so "八门" gives qimen_first_bg2. Any unmatched name falls
     * back to qimen_first_bg1, the same drawable as "八宫"; this includes null and a longer name
     * that only starts with a listed word.
     */
    public final int getBgResource(String text) {
        if ("八宫".equals(text)) {
            return R.drawable.qimen_first_bg1;
        } else if ("八门".equals(text)) {
            return R.drawable.qimen_first_bg2;
        } else if ("八神".equals(text)) {
            return R.drawable.qimen_first_bg3;
        } else if ("九星".equals(text)) {
            return R.drawable.qimen_first_bg4;
        } else if ("三奇六仪".equals(text)) {
            return R.drawable.qimen_first_bg5;
        }

        return R.drawable.qimen_first_bg1;
    }
}
