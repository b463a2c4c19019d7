// Stand-in for OnItemChildLongClickListener of BaseRecyclerViewAdapterHelper 3.x (not served here):
// told when a child view registered with addChildLongClickViewIds is long-pressed; true consumes it.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildLongClickListener {
    boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
