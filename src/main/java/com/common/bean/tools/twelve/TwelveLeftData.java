package com.common.bean.tools.twelve;

/**
 * A row head of the twelve-stages table (a heavenly stem); selected while a cell of its row is.
 */
public class TwelveLeftData {
    private String name;
    private boolean selected;

    public TwelveLeftData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
