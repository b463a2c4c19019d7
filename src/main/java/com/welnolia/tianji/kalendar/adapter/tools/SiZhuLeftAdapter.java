/*
 * Lists Course titles in a column and marks the selected one by showing an indicator view.
 */
package com.welnolia.tianji.kalendar.adapter.tools;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bean.Course;
import com.welnolia.tianji.R;

public class SiZhuLeftAdapter extends BaseQuickAdapter<Course, BaseViewHolder> {
    public SiZhuLeftAdapter() {
        super(R.layout.item_sizhu_left_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Course item) {
        String text = item.getTitle();

        // Visibility follows isSelected() at bind time only. To move the mark, the flags on the
        // data must be changed and the affected rows rebound.
        helper.setVisible(R.id.item_sizhu_left_leftView, item.isSelected())
                .setText(R.id.item_sizhu_left_nameText, text);
    }
}
