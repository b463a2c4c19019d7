/*
 * Pairs with TagAdapter: setAdapter links the adapter back to this layout, so the adapter's
 * notifyDataChanged rebuilds the tags through showTags.
 */
package com.welnolia.tianji.ui.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout whose children are the tags of a TagAdapter; a tap on a tag goes to the
 * OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {

    /** Returns whether the click was handled. */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        adapter.mLayout = this;
        showTags();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    /**
     * Drops every child and asks the adapter for a fresh view per item. It needs an adapter, and
     * is reached only from setAdapter or from an adapter already linked here.
     */
    @SuppressWarnings("unchecked")
    void showTags() {
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            View tag = mAdapter.getView(this, i, mAdapter.getItem(i));
            tag.setOnClickListener(v -> {
                // The listener is read at click time, so it may be set after the tags are built.
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
    }
}
