/*
 * Shows a paged list of teachers with pull-to-refresh and load-more, and opens TeacherDetail for
 * the tapped teacher. pageIndex is the shared state: refresh resets it to 1 and load-more
 * increments it before the request. The response callback uses it to choose between replacing and
 * appending rows. A failed load-more rolls pageIndex back. A page shorter than pageSize tells the
 * refresh layout there is no more data.
 */
package com.welnolia.tianji.kalendar.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.base.ui.BaseActivity;
import com.common.bean.TeacherListEntity;
import com.common.util.ActivityControl;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.adapter.TeacherListAdapter;

import bus.EventBus;
import app.databinding.TeacherListBinding;
import event.ErrorEvent;
import utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class TeacherListActivity extends BaseActivity<TeacherListBinding> {
    /**
     * pageIndex is 1-based. pageSize is both the request size and the threshold for detecting the
     * last page.
     */
    private int pageIndex = 1, pageSize = 20;

    private TeacherListAdapter adapter;

    @Override
    public TeacherListBinding inflateBinding() {
        return TeacherListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setLightStateMode(R.color.color_fed106);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TeacherListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnTeacherClickListener(new TeacherListAdapter.OnTeacherClickListener() {
            @Override
            public void onTeacherSelected(TeacherListEntity.Teacher item) {
                // The numeric teacher id is passed as a string, matching the String extra the
                // detail screen reads.
                ActivityControl.goTeacherDetail(TeacherListActivity.this, "" + item.getId());
            }
        });

        // The first page is loaded right away, before the refresh listener is attached.
        requestTeachers();

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestTeachers();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The index is advanced before the request so the callback sees the page being
                // loaded.
                pageIndex = pageIndex + 1;
                requestTeachers();
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    private void requestTeachers() {
        ApiRequests.getTeacherDataList(pageIndex, pageSize, new ResultCallback() {
            @Override
            public void error(int code, String msg) {
                EventBus.post(new ErrorEvent(code, msg));
                // Only a failed later page is rolled back. For example, a failure while loading
                // page 3 returns pageIndex to 2, so the next load-more asks for page 3 again.
                if (pageIndex == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                    pageIndex = pageIndex - 1;
                }
            }

            @Override
            public void success(String json) {
                TeacherListEntity entity = JsonUtils.fromJson(json, TeacherListEntity.class);
                List<TeacherListEntity.Teacher> tempList = entity.getList();
                // A missing list is treated as empty, so the size check and adapter calls below
                // still run.
                if (tempList == null) {
                    tempList = new ArrayList<>();
                }

                // A short page marks the end. With pageSize 20, a page of 7 items calls
                // finishLoadMoreWithNoMoreData, while a full page of 20 just finishes the refresh
                // or load-more.
                if (tempList.size() < pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (pageIndex == 1) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }

                // Page 1 replaces the adapter contents; later pages append to them.
                if (pageIndex == 1) {
                    adapter.setNewData(tempList);
                } else {
                    adapter.addData(tempList);
                }
            }
        });
    }
}
