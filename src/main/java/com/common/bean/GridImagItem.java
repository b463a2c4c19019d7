package com.common.bean;

/**
 * One tile of the calendar page's banner grid: an image and the web page it opens.
 */
public class GridImagItem {
    private String imgurl;
    private String link;
    private String title;

    public GridImagItem(String imgurl, String link, String title) {
        this.imgurl = imgurl;
        this.link = link;
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
