/*
 * Keeps its own copy of the item texts to map between positions and the text PickerView reports.
 */
package com.welnolia.tianji.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A PickerView addressed by position: the listener gets the index of the item the wheel settles
 * on.
 */
public class WheelView extends PickerView {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Same contents as the PickerView's list, kept here because that list is private.
     */
    private final List<String> items = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        setData(items);
    }

    public void setInitPosition(int position) {
        if (position >= 0 && position < items.size()) {
            setSelected(items.get(position));
        }
    }

    public void setListener(OnItemSelectedListener listener) {
        // The index comes from indexOf, so with duplicate texts the listener gets the first
        // position holding that text.
        setOnSelectListener(text -> listener.onItemSelected(items.indexOf(text)));
    }
}
