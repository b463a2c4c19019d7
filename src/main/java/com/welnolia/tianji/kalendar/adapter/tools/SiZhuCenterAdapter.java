/*
 * Draws each Medias title inside a rounded, outlined box. One color from
 * ColorResolver.resolveColor(null) is used for both the outline and the text. createStrokeDrawable
 * builds a new background for every bind.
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

public class SiZhuCenterAdapter extends BaseQuickAdapter<Medias, BaseViewHolder> {
    public SiZhuCenterAdapter() {
        super(R.layout.item_sizhu_center_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Medias item) {
        String text = item.getTitle();
        // Resolved once per bind and shared by the stroke and the text, so the two always match.
        int color = ColorResolver.resolveColor(null);

        View bgView = helper.getView(R.id.item_sizhu_center_itemLayout);
        bgView.setBackground(createStrokeDrawable(getContext(), color));

        helper.setText(R.id.item_sizhu_center_nameText, text)
                .setTextColor(R.id.item_sizhu_center_nameText, color);
    }

    /**
     * Sets a stroke but no fill color, so whatever lies behind the view shows through the box. The
     * stroke width comes from UiUtils.dip2Px(context, 1.0F) and the corners from
     * UiUtils.dip2Px(context, 10.0F).
     */
    public final GradientDrawable createStrokeDrawable(Context context, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(UiUtils.dip2Px(context, 10.0F));
        drawable.setStroke(UiUtils.dip2Px(context, 1.0F), color);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return drawable;
    }
}
