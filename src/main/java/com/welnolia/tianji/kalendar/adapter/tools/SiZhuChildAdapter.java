/*
 * Shows each Medias title beside a badge of its first character. The badge is painted with a
 * rounded solid fill in the color from ColorResolver.resolveColor(null). It uses the same item
 * layout as SiZhuBaseAdapter and QiMenLstAdapter and adds only the colored background.
 */
package com.welnolia.tianji.kalendar.adapter.tools;

import palette.ColorResolver;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bean.Medias;
import com.common.util.UiUtils;
import com.welnolia.tianji.R;

public class SiZhuChildAdapter extends BaseQuickAdapter<Medias, BaseViewHolder> {
    public SiZhuChildAdapter() {
        super(R.layout.item_sizhu_base_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Medias item) {
        String text = item.getTitle();
        int color = ColorResolver.resolveColor(null);

        // The badge view itself gets the new drawable, which replaces any background the layout
        // gave it. The title must be non-empty for the substring below.
        View bgView = helper.getView(R.id.first_name_text);
        bgView.setBackground(createFilledDrawable(getContext(), color));

        helper.setText(R.id.first_name_text, text.substring(0, 1))
                .setText(R.id.name_text, text);
    }

    /**
     * Fills with the given color and rounds the corners by UiUtils.dip2Px(context, 10.0F). No
     * stroke is set.
     */
    private GradientDrawable createFilledDrawable(Context context, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(UiUtils.dip2Px(context, 10.0F));
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return drawable;
    }
}
