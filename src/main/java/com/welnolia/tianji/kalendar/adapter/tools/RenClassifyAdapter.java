/*
 * Renders each GaoClassifyData as a titled section that holds a four-column grid of its children,
 * and passes a tapped child to one OnChildSelectListener. The outer adapter owns the listener.
 * Each bound row builds its own RenClassifyChildAdapter, whose click handler reads the listener
 * field at tap time.
 */
package com.welnolia.tianji.kalendar.adapter.tools;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bean.tools.GaoClassifyChildInfo;
import com.common.bean.tools.GaoClassifyData;
import com.welnolia.tianji.R;

public class RenClassifyAdapter extends BaseQuickAdapter<GaoClassifyData, BaseViewHolder> {
    /**
     * Read when a child is tapped, not when a row is bound, so setting it after the list is shown
     * still takes effect. While it is null, taps do nothing.
     */
    public OnChildSelectListener listener;

    public RenClassifyAdapter() {
        super(R.layout.item_ren_classify_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GaoClassifyData item) {
        helper.setText(R.id.ren_classify_nameTxt, item.getTitle());
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);

        // A new child adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous section's children.
        RenClassifyChildAdapter childAdapter = new RenClassifyChildAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(mRecyclerView.getContext(), 4));
        mRecyclerView.setAdapter(childAdapter);
        childAdapter.setList(item.getList());

        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                GaoClassifyChildInfo bean = childAdapter.getItem(position);
                if (listener != null) {
                    listener.onChildSelected(bean);
                }
            }
        });
    }

    public void setListener(OnChildSelectListener listener) {
        this.listener = listener;
    }

    public interface OnChildSelectListener {
        void onChildSelected(GaoClassifyChildInfo bean);
    }
}
