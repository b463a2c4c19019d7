/*
 * Adapter for practice entries. Each item shows a cover, a title, a content-type label and a
 * section-count text, on a background chosen by the shared highlighted field.
 */
package com.welnolia.tianji.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bean.practice.PracticeData;
import com.welnolia.tianji.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import imageloader.ImageLoader2;

public class PracticeAdapter extends BaseQuickAdapter<PracticeData, BaseViewHolder> {
    /**
     * Shared by all items: 0 gives every row a white background and any other value a transparent
     * one. Rows already bound only change when they are rebound.
     */
    public int highlighted;

    public PracticeAdapter() {
        super(R.layout.item_my_practice_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, PracticeData item) {
        int backGround = highlighted == 0 ? Color.parseColor("#ffffff") :
                Color.parseColor("#00000000");
        helper.setBackgroundColor(R.id.rootView, backGround);
        QMUIRadiusImageView imageView = helper.getView(R.id.ivCover);
        ImageLoader2.loadCover(imageView.getContext(), item.getCover(), imageView);

        String mType = "文章";

        // Types 1, 2 and 3 map to the audio, video and article labels. Every other value, 0
        // included, falls to the consultation label, so the initial value is always replaced.
        if (item.getType() == 1) {
            mType = "音频";
        } else if (item.getType() == 2) {
            mType = "视频";
        } else if (item.getType() == 3) {
            mType = "文章";
        } else {
            mType = "咨询";
        }

        String subCount = "";
        // Only the exact string "1" counts as completed, giving "共N节" (N sections in total).
        // Anything else, null included, gives "更新至N节" (updated to section N).
        if ("1".equals(item.getCompleted())) {
            subCount = "共" + item.getItem_count() + "节";
        } else {
            subCount = "更新至" + item.getItem_count() + "节";
        }
        helper.setText(R.id.tvName, item.getTitle())
                .setText(R.id.tvType, mType)
                .setText(R.id.tvProgressPractice, subCount);
    }
}
