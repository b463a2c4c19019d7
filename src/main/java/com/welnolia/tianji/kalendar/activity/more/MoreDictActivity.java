/*
 * Shows dictionary categories as tabs. loadTags requests the categories for the tag "Zidian".
 * setupTabs then creates one CourseListFragment per category, keyed by the category id, sets the
 * pager adapter, and names each tab after its category through TabLayoutMediator. A failed request
 * passes an empty list, which leaves the pager without an adapter or tabs.
 */
package com.welnolia.tianji.kalendar.activity.more;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.common.base.ui.BaseActivity;
import com.common.bean.ClassfyBean;
import com.common.bean.ClassfyEntity;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.R;

import databinding.MoreDictBinding;

import java.util.ArrayList;
import java.util.List;

import app.home.CourseListFragment;

import adapter.FragmentTabAdapter;

import utils.JsonUtils;

/**
 * 字典的首页
 */
public class MoreDictActivity extends BaseActivity<MoreDictBinding> implements View.OnClickListener {

    @Override
    public MoreDictBinding inflateBinding() {
        return MoreDictBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.titleLayout.tvTitle.setText("易学字典");
        // Switches the status bar to its dark mode using this color.
        setDarkStateMode(R.color.txt_121212);
        binding.titleLayout.ivBack.setOnClickListener(this);
        loadTags();
    }

    public final void loadTags() {
        // Success and error both end in setupTabs; the error path passes an empty list.
        ApiRequests.getCategoriesByTag("Zidian", new ResultCallback() {
            @Override
            public void success(String result) {
                LogUtils.e("getTagZiDian--jsonStr-->" + result);
                ClassfyBean bean = JsonUtils.fromJson(result, ClassfyBean.class);
                List<ClassfyEntity> list = bean.getList();
                setupTabs(list);
            }

            @Override
            public void error(int code, String msg) {
                LogUtils.e("getTagZiDian--code-->" + code + "---error-->" + msg);
                setupTabs(new ArrayList<>());
            }
        });
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The back icon is the only view registered with this listener.
        if (viewId == R.id.iv_back) {
            finish();
        }
    }

    public final void setupTabs(List<ClassfyEntity> dictBeans) {
        List<Fragment> fragmentList = new ArrayList<>();
        int size = dictBeans.size();
        // With no categories, no adapter is set, so neither pages nor tabs appear.
        if (size == 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            // The category id is passed as a string and decides which list each tab's fragment
            // shows.
            fragmentList.add(CourseListFragment.newInstance(dictBeans.get(i).getId() + ""));
        }
        FragmentTabAdapter adapter = new FragmentTabAdapter(fragmentList, this);
        binding.viewPager.setAdapter(adapter);
        // Tab position i takes the name of category i, so every tab label matches the fragment
        // created at the same index.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(dictBeans.get(position).getName())).attach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
