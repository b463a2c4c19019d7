/*
 * Renders each SixtyJiaZiBean as a named row holding two nested grids. The first is a ten-column
 * grid of JiaZiHorAdapter cells built from getDataLst(). The second is a five-column grid of
 * strings from getNameLst(), shown through TextAdapter. Taps in the first grid reach the single
 * OnJiaZiSelectListener held by this adapter; the string grid has no click handler.
 */
package com.welnolia.tianji.kalendar.adapter.tools;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bean.tools.SixtyJiaZiBean;
import com.common.bean.tools.SixtyJiaZiData;
import com.welnolia.tianji.R;

public class SixtyJiaZiAdapter extends BaseQuickAdapter<SixtyJiaZiBean, BaseViewHolder> {
    /**
     * Read at tap time, so it can be set after rows are bound. While it is null, taps are ignored.
     */
    public OnJiaZiSelectListener listener;

    public SixtyJiaZiAdapter() {
        super(R.layout.item_sixty_jia_zi_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SixtyJiaZiBean item) {
        helper.setText(R.id.sixty_jia_zi_nameText, item.getName());

        // Built anew on every bind, so a recycled row shows only this item's list.
        JiaZiHorAdapter jiaZiAdapter = new JiaZiHorAdapter();
        RecyclerView mRecyclerView = helper.getView(R.id.sixty_jia_zi_rv);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mRecyclerView.getContext(), 10));
        mRecyclerView.setAdapter(jiaZiAdapter);
        jiaZiAdapter.setList(item.getDataLst());

        jiaZiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position is the tap's index inside this row's inner grid, not the outer
                // row's index. With several rows, the same position can come from different rows,
                // and only the bean tells them apart.
                SixtyJiaZiData bean = jiaZiAdapter.getItem(position);
                if (listener != null) {
                    listener.onJiaZiSelected(bean, position);
                }
            }
        });

        // Reusing the variable does not affect the first grid, which already holds its adapter and
        // click listener.
        mRecyclerView = helper.getView(R.id.sixty_jia_zi_txtRv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mRecyclerView.getContext(), 5);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new TextAdapter();
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.setList(item.getNameLst());
    }

    public void setListener(OnJiaZiSelectListener listener) {
        this.listener = listener;
    }

    public interface OnJiaZiSelectListener {
        void onJiaZiSelected(SixtyJiaZiData jiaZiData, int position);
    }
}
