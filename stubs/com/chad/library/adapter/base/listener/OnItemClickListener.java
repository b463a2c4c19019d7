// Stand-in for OnItemClickListener of BaseRecyclerViewAdapterHelper 3.x (not served here): told
// when a row of a BaseQuickAdapter is clicked.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
