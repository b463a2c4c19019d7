package com.common.bean.home;

/**
 * The home or exit popup: url is the cover image, type picks the screen a tap opens and target is
 * that screen's id or url.
 */
public class HomeActInfo {
    private String url;
    private int type;
    private String target;

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getTarget() {
        return target;
    }
}
