/*
 * Plain holder for a top name and a bottom name as strings, with no parcel support and no
 * defaults, so unset names read back as null.
 */
package com.common.bean.tools;

public class SixtyJiaZiInfo {
    private String topName;
    private String btmName;

    public String getBtmName() {
        return btmName;
    }

    public String getTopName() {
        return topName;
    }

    public void setBtmName(String btmName) {
        this.btmName = btmName;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }
}
