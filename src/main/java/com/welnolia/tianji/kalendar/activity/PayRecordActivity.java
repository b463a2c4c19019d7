/*
 * initView wires the list, the empty view, the long-press copy and the refresh layout, then loads
 * page 1. page is shared state. Refresh and a tap on the empty view reset it to 1, and load more
 * increments it before the request. loadRecords reads page to build the request. Its callbacks
 * read it again to choose between replacing and appending the list, and between finishing the
 * refresh and the load-more animation. A failed load more steps page back so the next attempt asks
 * for the same page again.
 */
package com.welnolia.tianji.kalendar.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseActivity;
import com.common.bean.PayEntity;
import com.common.util.gson.GsonUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.adapter.BuyRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityPayRecordBinding;
import bus.EventBus;
import event.ErrorEvent;

/**
 * The user's payments (App.Cashier.GetUsersChargeRecord), page by page with pull to refresh and
 * load more. A long press on an order number copies it.
 */
public class PayRecordActivity extends BaseActivity<ActivityPayRecordBinding> {
    public BuyRecordAdapter adapter;
    /**
     * Pages count from 1, and pageSize is also the size below which a page is taken as the last
     * one.
     */
    public int page = 1;
    public int pageSize = 20;

    @Override
    public ActivityPayRecordBinding inflateBinding() {
        return ActivityPayRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.titleBar.tvTitle.setText(R.string.shell_pay_record);
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        adapter = new BuyRecordAdapter();
        // The empty view shows while the adapter has no items, and tapping it retries from the
        // first page.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_rv_layout, null);
        emptyView.setOnClickListener(v -> {
            page = 1;
            loadRecords();
        });
        adapter.setEmptyView(emptyView);
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRecord.setAdapter(adapter);
        // copyOrderNo returns false when there is no item at the position, so the long press is
        // then not consumed.
        adapter.setOnItemChildLongClickListener((a, view, position) -> copyOrderNo(position));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadRecords();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                loadRecords();
            }
        });
        loadRecords();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar mode is set on every resume, so it is applied again when the user returns
        // from another screen.
        setDarkStateMode(R.color.txt_121212);
    }

    private boolean copyOrderNo(int position) {
        PayEntity entity = adapter.getItem(position);
        if (entity == null) {
            return false;
        }
        ClipboardUtils.copyText(entity.getOrderNo());
        ToastUtils.showShort(R.string.shell_order_copied);
        return true;
    }

    private void loadRecords() {
        ApiRequests.getChargeRecord(page, pageSize, new ResultCallback() {
            @Override
            public void error(int code, String msg) {
                EventBus.post(new ErrorEvent(code, msg));
                // A failed refresh only stops the animation, and the list keeps its old rows.
                if (page == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    // Undoing the increment from onLoadMore means the next load more asks for the
                    // failed page again; page 3 failing leaves page at 2.
                    page = page - 1;
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void success(String result) {
                List<PayEntity> items = new ArrayList<>();
                try {
                    List<PayEntity> list = GsonUtils.jsonToList(result, PayEntity.class);
                    // A null parse result gives an empty page rather than an error.
                    if (list != null) {
                        items.addAll(list);
                    }
                } catch (Exception e) {
                    // Reported as HttpRequester reports an answer it cannot read.
                    error(1001, e.getMessage());
                    // The return stops a failed parse from also finishing as a success; error has
                    // already stopped the animation and, for a later page, stepped page back.
                    return;
                }
                if (page == 1) {
                    binding.refreshLayout.finishRefresh();
                    adapter.setList(items);
                } else {
                    binding.refreshLayout.finishLoadMore();
                    adapter.addData(items);
                }
                // A short page ends paging: with pageSize 20, a page of 7 records, or an empty
                // one, turns load more off.
                if (items.size() < pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
}
