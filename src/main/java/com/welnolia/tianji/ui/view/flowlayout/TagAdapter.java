package com.welnolia.tianji.ui.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tags of a TagFlowLayout: one view per item of its data list.
 */
public abstract class TagAdapter<T> {

    private List<T> mData = new ArrayList<>();

    TagFlowLayout mLayout;

    /** Replaces the items and shows them. */
    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataChanged();
    }

    public int getCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /** The view of the tag at this position. */
    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tags of the layout this adapter is set on. */
    public void notifyDataChanged() {
        if (mLayout != null) {
            mLayout.showTags();
        }
    }
}
