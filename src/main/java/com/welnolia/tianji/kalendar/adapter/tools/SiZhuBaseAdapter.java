/*
 * Shows each Course title in full beside a badge that holds its first character.
 */
package com.welnolia.tianji.kalendar.adapter.tools;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bean.Course;
import com.welnolia.tianji.R;

public class SiZhuBaseAdapter extends BaseQuickAdapter<Course, BaseViewHolder> {
    public SiZhuBaseAdapter() {
        super(R.layout.item_sizhu_base_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Course item) {
        // The title must be non-empty, since substring(0, 1) throws on "". For example, "ABC"
        // gives the badge "A" and the name "ABC".
        String text = item.getTitle();
        helper.setText(R.id.first_name_text, text.substring(0, 1))
                .setText(R.id.name_text, text);
    }
}
