/*
 * Shows a screen with two tabs, each page a list fragment, one page for each entry in tabTitles.
 * initView builds one fragment per title, passing the title's index, and hands the list to a pager
 * adapter on the view pager. A TabLayoutMediator then labels each tab through configureTab. The
 * fragment list and the labels both come from tabTitles, so the tab count and the label indexes
 * stay in step.
 */
package com.welnolia.tianji.kalendar.activity.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.common.base.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welnolia.tianji.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import adapter.FragmentTabAdapter;
import almanac.CourseListFragment;
import app.databinding.MyPracticeBinding;

import java.util.ArrayList;
import java.util.List;

public class MyPracticeActivity extends BaseActivity<MyPracticeBinding> {

    /**
     * Tab labels by position; the loop in initView makes one page for each entry.
     */
    public String[] tabTitles = {"我看过的", "我收藏的"};

    public List fragments;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyPracticeActivity.class));
    }

    /**
     * The mediator calls this once per tab. position indexes tabTitles, so it stays in range only
     * while the adapter holds no more pages than there are titles.
     */
    public final void configureTab(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles[position]);
    }

    @Override
    public void setContentViewBefore() {
        // Runs before the content view is set, so the status bar is made translucent first;
        // initView later switches its text to white.
        setTranslucentStatus();
    }

    @Override
    public MyPracticeBinding inflateBinding() {
        return MyPracticeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.titleBar.getCenterTextView().setText(getString(R.string.practice_daily_merit_is_infinite));
        setTranslucentStatusWhiteText();
        fragments = new ArrayList();
        binding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {

                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    onBackPressed();
                }
            }
        });

        // Each fragment gets its index i, so page 0 and page 1 line up with the first and second
        // title.
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(CourseListFragment.newInstance(i));
        }

        FragmentTabAdapter pagerAdapter = new FragmentTabAdapter(fragments, MyPracticeActivity.this);

        binding.viewPager.setAdapter(pagerAdapter);
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::configureTab);
        // attach must come after setAdapter, because the mediator builds its tabs from the adapter
        // already on the view pager.
        mediator.attach();
    }

}
