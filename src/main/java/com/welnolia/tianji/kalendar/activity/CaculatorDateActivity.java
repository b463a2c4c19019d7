/*
 * Hosts DateDiffFragment and DateCalculatorFragment as the two pages of a ViewPager. Page titles
 * come from tabTitles in the same order. tabSegment is bound to the pager so tab taps and swipes
 * stay in step. The tab and page listeners are registered with empty bodies, so selection needs no
 * extra handling here.
 */
package com.welnolia.tianji.kalendar.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.common.base.ui.BaseActivity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welnolia.tianji.R;

import app.databinding.ActivityCaculatorDateBinding;

import java.util.ArrayList;
import java.util.Collections;

import pager.CaculatorPagerAdapter;

import almanac.DateCalculatorFragment;
import almanac.DateDiffFragment;

public class CaculatorDateActivity extends BaseActivity<ActivityCaculatorDateBinding> {

    /**
     * Title i labels fragments entry i, so this order must match the Collections.addAll call in
     * initView.
     */
    public static final String[] tabTitles = {"日期间隔", "日期加减"};
    public ArrayList fragments = new ArrayList();


    private void onBackClick(View view) {
        finish();
    }
    @Override
    public ActivityCaculatorDateBinding inflateBinding() {
        return ActivityCaculatorDateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(this::onBackClick);
        setText(binding.tvTitle, "日期计算器");
        // 将 Fragment 添加到列表
        fragments.clear();
        Collections.addAll(fragments,
                DateDiffFragment.newInstance(),
                DateCalculatorFragment.newInstance());

        // 创建适配器并设置给 ViewPager
        CaculatorPagerAdapter adapter = new CaculatorPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        binding.viewPager.setAdapter(adapter);

        // Bound after the adapter is set so the tab strip can build its tabs from the pager's
        // pages.
        binding.tabSegment.setViewPager(binding.viewPager);

        binding.tabSegment.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // The status bar is restyled with color_D11A2D on each resume.
        setLightStateMode(R.color.color_D11A2D);
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();

    }
}
