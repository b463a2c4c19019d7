/*
 * Shows each Course title beside a badge of its first character, filled with a rounded solid color
 * from ColorResolver.resolveColor(null). Binding matches SiZhuChildAdapter except for the item
 * type and the item_sizhu_frm_base_layout layout.
 */
package com.welnolia.tianji.kalendar.adapter.tools;

import palette.ColorResolver;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bean.Course;
import com.common.util.UiUtils;
import com.welnolia.tianji.R;

public class SiZhuFrmBaseAdapter extends BaseQuickAdapter<Course, BaseViewHolder> {
    public SiZhuFrmBaseAdapter() {
        super(R.layout.item_sizhu_frm_base_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Course item) {
        String text = item.getTitle();
        int color = ColorResolver.resolveColor(null);

        // A new drawable is built on each bind and replaces the badge's layout background. An
        // empty title makes substring(0, 1) below throw.
        View bgView = helper.getView(R.id.first_name_text);
        bgView.setBackground(createFilledDrawable(getContext(), color));

        helper.setText(R.id.first_name_text, text.substring(0, 1))
                .setText(R.id.name_text, text);
    }

    /**
     * Solid fill in the given color, with corners from UiUtils.dip2Px(context, 10.0F) and no
     * stroke.
     */
    private GradientDrawable createFilledDrawable(Context context, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(UiUtils.dip2Px(context, 10.0F));
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return drawable;
    }
}
