/*
 * Holder for a named link with location and formwork ids and names, a state, a link name, a link
 * and a channel. locationName, state, linkName, link and code are marked @ApiField, and the three
 * strings among them except link also carry @ApiFieldCompressible. reductionLike rewrites link
 * through StringMapping.reduction, while setChannel, setLocationName and setState trim their
 * input.
 */
package com.welnolia.http.net;

import com.welnolia.http.net.api.StringMapping;

public class NewsUrl {
    private Integer locationId;
    @ApiField
    @ApiFieldCompressible
    private String locationName;

    private Integer formworkId;
    private String formworkName;
    @ApiField
    @ApiFieldCompressible
    private String state;
    @ApiField
    @ApiFieldCompressible
    private String linkName;
    @ApiField
    private String link;
    private String channel;
    @ApiField
    private int code;
    /**
     * Replaces link in place with StringMapping.reduction(link), so calling it twice applies the
     * mapping twice. setLink and getLink do no mapping themselves.
     */
    public void reductionLike(){
        link = StringMapping.reduction(link);
    }
    public String getChannel() {
        return channel;
    }

    public int getCode() {
        return code;
    }

    public Integer getFormworkId() {
        return formworkId;
    }

    public String getFormworkName() {
        return formworkName;
    }

    public String getLink() {
        return link;
    }

    public String getLinkName() {
        return linkName;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getState() {
        return state;
    }

    /**
     * Trims the input and keeps null as null. setLink, setLinkName and setFormworkName store their
     * input unchanged.
     */
    public void setChannel(String channel) {
        this.channel = channel == null ? null : channel.trim();
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFormworkId(Integer formworkId) {
        this.formworkId = formworkId;
    }

    public void setFormworkName(String formworkName) {
        this.formworkName = formworkName;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName == null ? null : locationName.trim();
    }

    public void setState(String state) {
        this.state = state == null ? null : state.trim();
    }
}
