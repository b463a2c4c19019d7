/*
 * Query page with two tabs, labelled by TAB, each holding a JiriQueryFragment; the fragment built
 * with true sits under the first tab and the one built with false under the second. initView wires
 * the back button and calls initViewPager, which fills the fragment list, sets the pager adapter
 * and links the tab bar to the pager.
 */
package com.welnolia.tianji.kalendar.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.common.base.ui.BaseActivity;
import com.welnolia.tianji.R;

import app.databinding.LuckQueryBinding;

import java.util.ArrayList;
import java.util.Collections;

import almanac.JiriQueryFragment;

import pager.CaculatorPagerAdapter;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class NewLuckDayQueryUI extends BaseActivity<LuckQueryBinding> {
    public static final String[] TAB = new String[] {"宜", "忌"};

    /**
     * Order must match TAB, since the adapter pairs fragments with titles by index.
     */
    public ArrayList fragments = new ArrayList();



    private void onBackClick(View view) {
        finish();
    }


    private void initViewPager() {

        // Clearing first keeps a repeated call from leaving four fragments for two titles.
        fragments.clear();

        Collections.addAll(fragments, JiriQueryFragment.newInstance(true), JiriQueryFragment.newInstance(false));
        CaculatorPagerAdapter adapter = new CaculatorPagerAdapter(getSupportFragmentManager(), fragments, TAB);

        binding.vpView.setAdapter(adapter);
        // Linking the tab layout to the pager keeps tab taps and page swipes in step; the
        // listeners below take no further action.
        binding.tabLayout.setViewPager(binding.vpView);

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {

            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        binding.vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }
    @Override
    public LuckQueryBinding inflateBinding() {
        return LuckQueryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(this::onBackClick);
        initViewPager();
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the status bar gets this page's dark mode again after
        // returning from another screen.
        setDarkStateMode(R.color.txt_121212);
    }
}
