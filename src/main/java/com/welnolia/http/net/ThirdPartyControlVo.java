/*
 * Carries one ThirdPartyControlVo record: a set of string fields plus link and icon string lists.
 * Setters for channel, advertisingType, isShuffling, location, state, tag and title trim
 * surrounding whitespace and keep null as null. The setters for advertising, inAd, outAd and
 * outAdvertising, and the two list setters, store values unchanged. Getters return exactly what
 * was stored.
 */
package com.welnolia.http.net;

import java.util.List;

public class ThirdPartyControlVo {
    private String channel;
    @ApiField
    @ApiFieldCompressible
    private String tag;
    @ApiField
    @ApiFieldCompressible
    private String  advertisingType;
    @ApiField
    @ApiFieldCompressible
    private String  advertising;

    @ApiField
    @ApiFieldCompressible
    private String  location;
    @ApiField
    @ApiFieldCompressible
    private String  inAd;
    @ApiField
    @ApiFieldCompressible
    private String  outAd;
    @ApiField
    @ApiFieldCompressible
    private String  state;

    @ApiField
    @ApiFieldCompressible
    private String  title;
    @ApiField
    @ApiFieldCompressible
    private String outAdvertising;


    /**
     * Held as a string, not a boolean; its setter trims but does not parse it.
     */
    @ApiField
    @ApiFieldCompressible
    private String  isShuffling;
    /**
     * Both list fields are kept by reference: setLink and setIcon store the caller's list and the
     * getters hand back that same list, so edits on either side are shared.
     */
    @ApiField
    @ApiFieldCompressible
    private List<String> link;
    @ApiField
    @ApiFieldCompressible
    private List<String> icon;

    public String getAdvertising() {
        return advertising;
    }

    public String getAdvertisingType() {
        return advertisingType;
    }

    public String getChannel() {
        return channel;
    }

    public List<String> getIcon() {
        return icon;
    }

    public String getInAd() {
        return inAd;
    }

    public String getIsShuffling() {
        return isShuffling;
    }

    public List<String> getLink() {
        return link;
    }

    public String getLocation() {
        return location;
    }

    public String getOutAd() {
        return outAd;
    }

    public String getOutAdvertising() {
        return outAdvertising;
    }

    public String getState() {
        return state;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the value untrimmed, unlike setAdvertisingType.
     */
    public void setAdvertising(String advertising) {
        this.advertising = advertising;
    }

    public void setAdvertisingType(String advertisingType) {
        // Trims on the way in, e.g. " video " is stored as "video"; an all-whitespace string
        // becomes empty, not null.
        this.advertisingType = advertisingType == null ? null : advertisingType.trim();
    }

    public void setChannel(String channel) {
        this.channel = channel == null ? null : channel.trim();
    }

    public void setIcon(List<String> icon) {
        this.icon = icon;
    }

    public void setInAd(String inAd) {
        this.inAd = inAd;
    }

    public void setIsShuffling(String isShuffling) {
        this.isShuffling = isShuffling == null ? null : isShuffling.trim();
    }

    public void setLink(List<String> link) {
        this.link = link;
    }

    public void setLocation(String location) {
        this.location = location == null ? null : location.trim();
    }

    public void setOutAd(String outAd) {
        this.outAd = outAd;
    }

    public void setOutAdvertising(String outAdvertising) {
        this.outAdvertising = outAdvertising;
    }

    public void setState(String state) {
        this.state = state == null ? null : state.trim();
    }

    public void setTag(String tag) {
        this.tag = tag == null ? null : tag.trim();
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }
}
