/*
 * Pairs an int background resource id with a String image id. The constructor sets both, and the
 * setters can replace either one later.
 */
package com.common.bean;

public class WetaterBgResource {
    private int bgResouceId;
    private String imgResouceId;
    public WetaterBgResource(int bgResouceId, String imgResouceId) {
        this.bgResouceId = bgResouceId;
        this.imgResouceId = imgResouceId;
    }

    public int getBgResouceId() {
        return bgResouceId;
    }

    public String getImgResouceId() {
        return imgResouceId;
    }

    public void setBgResouceId(int bgResouceId) {
        this.bgResouceId = bgResouceId;
    }

    public void setImgResouceId(String imgResouceId) {
        this.imgResouceId = imgResouceId;
    }
}
