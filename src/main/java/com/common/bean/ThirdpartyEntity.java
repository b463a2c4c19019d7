/*
 * Ad record that extends LitePalSupport and overrides its match method to test the location or
 * advertisingType field against a value. Fields come in through the all-arguments constructor or
 * the setters, and icon and link hold lists of strings. getFirstIcon and getFirstLink give
 * null-tolerant access to the first entry of each list, and the inAd and outAd switches are read
 * only through hasInAd and hasOutAd.
 */
package com.common.bean;

import com.common.manager.LitePalSupport;

import java.io.Serializable;
import java.util.List;

public class ThirdpartyEntity extends LitePalSupport implements Serializable {
    private String TAG = "ThirdpartyEntity";

    private String tag;
    private String advertisingType;
    private String isShuffling;
    private String location;
    private String title;
    private String channel;
    private String state;
    private String inAd;//内部广告开关
    private String outAd;//外部广告开关
    private String advertising;
    private String outAdvertising;
    private List<String> icon;
    private List<String> link;

    /**
     * Stores each argument as given, lists included, so later changes to the caller's icon or link
     * lists are visible here; the parameter order differs from the field order, with icon and link
     * before inAd.
     */
    public ThirdpartyEntity(String tag, String advertisingType, String isShuffling, String location, String title,
                            String channel, String state, List<String> icon, List<String> link,
                            String inAd, String outAd, String advertising, String outAdvertising) {
        this.tag = tag;
        this.advertisingType = advertisingType;
        this.isShuffling = isShuffling;
        this.location = location;
        this.title = title;
        this.channel = channel;
        this.state = state;
        this.icon = icon;
        this.link = link;
        this.inAd = inAd;
        this.outAd = outAd;
        this.advertising = advertising;
        this.outAdvertising = outAdvertising;
    }

    public String getAdvertising() {
        return advertising;
    }

    public String getAdvertisingType() {
        return advertisingType;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Returns null for a null or empty icon list instead of throwing, so callers can take the
     * first entry without a size check.
     */
    public String getFirstIcon() {
        if (icon != null && icon.size() > 0) return icon.get(0);
        return null;
    }

    public String getFirstLink() {
        if (link != null && link.size() > 0) return link.get(0);
        return null;
    }

    public List<String> getIcon() {
        return icon;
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
     * A missing switch counts as on: null or exactly 打开 returns true, and any other text returns
     * false.
     */
    public boolean hasInAd() {
        return inAd == null || "打开".equals(inAd);
    }

    public boolean hasOutAd() {
        return outAd == null || "打开".equals(outAd);
    }

    /**
     * Tests field by substring, so any field name containing location, e.g. a.location, selects
     * the location check, which is tried before advertisingType. A null field or value yields
     * false, and an unmatched field throws RuntimeException instead of returning false. Example:
     * match("location", "top") is true only when location equals top.
     */
    @Override
    public boolean match(String field, String value) {
        if (field == null || value == null) return false;
        if (field.contains("location")) return location != null && location.equals(value);
        if (field.contains("advertisingType")) return advertisingType != null && advertisingType.equals(value);
        throw new RuntimeException("未知的查询条件 field="+field);
    }

    public void setAdvertising(String advertising) {
        this.advertising = advertising;
    }

    public void setAdvertisingType(String advertisingType) {
        this.advertisingType = advertisingType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setIcon(List<String> icon) {
        this.icon = icon;
    }

    public void setIsShuffling(String isShuffling) {
        this.isShuffling = isShuffling;
    }

    public void setLink(List<String> link) {
        this.link = link;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOutAdvertising(String outAdvertising) {
        this.outAdvertising = outAdvertising;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints the identity and display fields only; the inAd, outAd, advertising and outAdvertising
     * fields are left out.
     */
    @Override
    public String toString() {
        return "ThirdpartyEntity{" +
                ", tag='" + tag + '\'' +
                ", advertisingType='" + advertisingType + '\'' +
                ", isShuffling='" + isShuffling + '\'' +
                ", location='" + location + '\'' +
                ", title='" + title + '\'' +
                ", channel='" + channel + '\'' +
                ", state='" + state + '\'' +
                ", icon=" + icon +
                ", link=" + link +
                '}';
    }
}
