/*
 * Binds each String directly into one text view. SixtyJiaZiAdapter uses it for its five-column
 * name grid.
 */
package com.welnolia.tianji.kalendar.adapter.tools;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnolia.tianji.R;

public class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TextAdapter() {
        super(R.layout.item_text_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.item_text_nameTxt, item);
    }
}
