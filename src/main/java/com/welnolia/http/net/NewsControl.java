/*
 * Holder for a news channel setting with an Integer newsId, a state and a channel name. None of
 * the fields carry @ApiField, and the setters store values as given, so newsId may be null.
 */
package com.welnolia.http.net;

public class NewsControl {
    private Integer newsId;
    private String state;
    private String channelName;

    public String getChannelName() {
        return channelName;
    }

    public Integer getNewsId() {
        return newsId;
    }

    public String getState() {
        return state;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setNewsId(Integer newsId) {
        this.newsId = newsId;
    }

    public void setState(String state) {
        this.state = state;
    }
}
