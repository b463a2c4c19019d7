/*
 * Shows one month's health tip in detail. The INDEX extra selects the same position in six string
 * arrays, whose text fills the title and the five detail fields.
 */
package com.welnolia.tianji.ui.activity.remind;

import android.os.Bundle;
import android.view.View;

import app.databinding.HealthTipsDetailBinding;

import com.blankj.utilcode.util.StringUtils;

import com.common.base.ui.BaseActivity;
import com.welnolia.tianji.R;

/**
 * @Description: 养生小贴士详情
 */
public class HealthTipsDetailActivity extends BaseActivity<HealthTipsDetailBinding> {

    public int tipIndex = 0;

    @Override
    public HealthTipsDetailBinding inflateBinding() {
        return HealthTipsDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setLightStateMode();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // A missing extra falls back to 0, the first month. An index beyond any array's length
        // would throw when indexing.
        tipIndex = (int) getIntent().getIntExtra("INDEX", 0);
        binding.titleBar.tvTitle.setText(StringUtils.toDBC(getResources().getTextArray(R.array.health_tips_title)[tipIndex].toString()));
        binding.tvWeather.setText(StringUtils.toDBC(getResources().getTextArray(R.array.health_tips_weather)[tipIndex].toString()));
        binding.tvEat.setText(StringUtils.toDBC(getResources().getTextArray(R.array.health_tips_eat)[tipIndex].toString()));
        binding.tvCook.setText(StringUtils.toDBC(getResources().getTextArray(R.array.health_tips_cook)[tipIndex].toString()));
        binding.tvHow.setText(StringUtils.toDBC(getResources().getTextArray(R.array.health_tips_how)[tipIndex].toString()));
        binding.tvAttention.setText(StringUtils.toDBC(getResources().getTextArray(R.array.health_tips_attention)[tipIndex].toString()));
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
}
