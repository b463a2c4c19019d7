/*
 * Mutable holder for a left title, top and bottom description strings, a NameColorData, a selected
 * flag and a text color int; it does not implement Parcelable, and every getter returns its field
 * unchanged.
 */
package com.common.bean.tools.twelve;

import com.common.bean.tools.NameColorData;

public class TwelveCenterData {
    private String leftTitle;
    private String topDes;
    private String btmDes;
    private NameColorData nameColor;
    /**
     * False until setSelected is called; nothing in this class changes it.
     */
    private boolean selected;
    /**
     * Plain int color value that reads back as 0 when never set; the class does not check or
     * convert it.
     */
    private int txtColor;

    public String getBtmDes() {
        return btmDes;
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public NameColorData getNameColor() {
        return nameColor;
    }

    public String getTopDes() {
        return topDes;
    }

    public int getTxtColor() {
        return txtColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBtmDes(String btmDes) {
        this.btmDes = btmDes;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public void setNameColor(NameColorData nameColor) {
        this.nameColor = nameColor;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTopDes(String topDes) {
        this.topDes = topDes;
    }

    public void setTxtColor(int txtColor) {
        this.txtColor = txtColor;
    }
}
