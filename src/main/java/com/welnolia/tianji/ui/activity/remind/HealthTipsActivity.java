/*
 * Lists twelve monthly health tips as inflated cards in a container. Each card uses the drawable
 * at its index and the title and subhead at the same index of two string arrays. Tapping a card
 * opens HealthTipsDetailActivity with that index as the INDEX extra.
 */
package com.welnolia.tianji.ui.activity.remind;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.HealthTipsBinding;

import com.blankj.utilcode.util.StringUtils;

import com.common.base.ui.BaseActivity;
import com.welnolia.tianji.R;

/**
 * @Description: 养生小贴士
 */
public class HealthTipsActivity extends BaseActivity<HealthTipsBinding> {

    public LayoutInflater inflater;

    /**
     * One drawable per month, January at index 0. The title and subhead arrays must have at least
     * twelve entries to match.
     */
    public int[] monthImages = {R.drawable.healthpreservation_january,
            R.drawable.healthpreservation_february,
            R.drawable.healthpreservation_march,
            R.drawable.healthpreservation_april,
            R.drawable.healthpreservation_may,
            R.drawable.healthpreservation_june,
            R.drawable.healthpreservation_july,
            R.drawable.healthpreservation_august,
            R.drawable.healthpreservation_september,
            R.drawable.healthpreservation_october,
            R.drawable.healthpreservation_november,
            R.drawable.healthpreservation_december};


    @Override
    public HealthTipsBinding inflateBinding() {
        return HealthTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setLightStateMode();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        binding.titleBar.tvTitle.setText("养生小贴士");
        inflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
        // Each card's text passes through toDBC, which turns full-width characters into half-width
        // before display.
        for (int i = 0; i < monthImages.length; i++) {
            View layout = inflater.inflate(R.layout.item_health_tips, null);
            ImageView ivMonth = layout.findViewById(R.id.iv_tips);
            TextView tvTitle = layout.findViewById(R.id.tv_tips_title);
            TextView tvSubhead = layout.findViewById(R.id.tv_tips_subhead);

            ivMonth.setImageDrawable(getResources().getDrawable(monthImages[i]));
            tvTitle.setText(StringUtils.toDBC(getResources().getTextArray(R.array.health_tips_title)[i].toString()));
            tvSubhead.setText(StringUtils.toDBC(getResources().getTextArray(R.array.health_tips_subhead)[i].toString()));
            final int index = i;
            // The index is copied to a final local so the lambda captures this card's month rather
            // than the loop variable.
            layout.setOnClickListener(v -> openDetail(index, v));
            binding.layoutContainer.addView(layout);
        }
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void bindClickListeners() {
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
    }

    public final void onBackClick(View v) {
        finish();
    }

    /**
     * The first parameter is the month index and is passed on as INDEX; the clicked view is
     * unused.
     */
    public final void openDetail(int v, View view) {
        Intent i = new Intent(this, HealthTipsDetailActivity.class);
        i.putExtra("INDEX", v);
        startActivity(i);
    }

}
