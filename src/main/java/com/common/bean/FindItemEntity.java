/*
 * Plain record for one listed entry: ids, a start and end time, icon, titles, link, state, an
 * advertising string and two ad flags. No field is parsed or checked here, so the time strings
 * stay text in whatever form the setters were given.
 */
package com.common.bean;

public class FindItemEntity {

    /**
     * These fields have package access, so other classes in com.common.bean can read and write
     * them directly without the accessors.
     */
    String id;
    String foundId;
    String startTime;//开始时间
    String endTime;//结束时间
    String icon;//图标
    String title;//标题
    String h5;//链接
    String state;
    /**
     * Stored as a String, unlike the boolean hasInAd and hasOutAd below.
     */
    String advertising;


    /**
     * A separate time string with no link to startTime or endTime in this class.
     */
    String time;
    String mainhead;//主标题
    String subhead;//子标题
    String thrhead;
    /**
     * Unlike the fields above, these two flags are private, and both default to false.
     */
    private boolean hasInAd;
    private boolean hasOutAd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFoundId() {
        return foundId;
    }

    public void setFoundId(String foundId) {
        this.foundId = foundId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMainhead() {
        return mainhead;
    }

    public void setMainhead(String mainhead) {
        this.mainhead = mainhead;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getThrhead() {
        return thrhead;
    }

    public void setThrhead(String thrhead) {
        this.thrhead = thrhead;
    }

    public boolean isHasInAd() {
        return hasInAd;
    }

    public void setHasInAd(boolean hasInAd) {
        this.hasInAd = hasInAd;
    }

    public boolean isHasOutAd() {
        return hasOutAd;
    }

    public void setHasOutAd(boolean hasOutAd) {
        this.hasOutAd = hasOutAd;
    }

    public String getAdvertising() {
        return advertising;
    }

    public void setAdvertising(String advertising) {
        this.advertising = advertising;
    }

    /**
     * Prints every string field except advertising, and leaves out both ad flags.
     */
    @Override
    public String toString() {
        return "FindItemEntity{" +
                "id='" + id + '\'' +
                ", foundId='" + foundId + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", icon='" + icon + '\'' +
                ", title='" + title + '\'' +
                ", h5='" + h5 + '\'' +
                ", state='" + state + '\'' +
                ", time='" + time + '\'' +
                ", mainhead='" + mainhead + '\'' +
                ", subhead='" + subhead + '\'' +
                ", thrhead='" + thrhead + '\'' +
                '}';
    }
}
