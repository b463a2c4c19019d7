/*
 * Holds a list item's type, fixed at construction with no setter, and a destroyed flag that starts
 * false.
 */
package com.common.bean;

public class FindAppItem {
    private int itemType;
    private boolean isDestory;

    public FindAppItem(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public boolean isDestory() {
        return isDestory;
    }

    public void setDestory(boolean destory) {
        isDestory = destory;
    }
}
