/*
 * Holds the detail of a course: a formal flag as an Integer, a MediaInfo object and a share link
 * string, each exposed through an unchecked getter and setter.
 */
package com.common.bean;

public class CourseDetailEntity {

    private Integer formal;
    private MediaInfo info;
    private String shareUrl;

    public Integer getFormal() {
        return formal;
    }

    public void setFormal(Integer formal) {
        this.formal = formal;
    }

    public MediaInfo getInfo() {
        return info;
    }

    public void setInfo(MediaInfo info) {
        this.info = info;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
