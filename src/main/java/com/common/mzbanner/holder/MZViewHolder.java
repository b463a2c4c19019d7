package com.common.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * T is the item data type. onBind receives a position together with the item for that position.
 */
public interface MZViewHolder<T> {
    /**
     * create a View
     * @param context context
     * @return return the resource view of item
     */
    View createView(Context context);

    /**
     * Bind the data and update the View
     * @param context context
     * @param position The position of the view in the pager
     * @param data The data corresponding to the current position (slide resource, text, color)
     */
    void onBind(Context context, int position, T data);
}
