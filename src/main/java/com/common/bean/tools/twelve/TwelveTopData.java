package com.common.bean.tools.twelve;

/**
 * A column head of the twelve-stages table (a stage); selected while a cell of its column is.
 */
public class TwelveTopData {
    private String name;
    private boolean selected;

    public TwelveTopData(String name) {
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
