/*
 * Plain serializable holder for a link id and five string attributes, with getters, setters and a
 * toString for logging.
 */
package com.common.bean;

import java.io.Serializable;

public class NewsInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * field changes, because Java serialization then no longer derives the id from the shape of
     * the class.
     */
    private static final long serialVersionUID = 5616636451976592984L;

    /**
     * linkId is a primitive int, so an unset value reads 0 rather than null.
     */
    private int linkId;
    private String type;
    private String state;
    private String channel;
    private String h5;
    private String location;

    public int getLinkId() {
        return linkId;
    }

    public String getType() {
        return type;
    }

    public String getState() {
        return state;
    }

    public String getChannel() {
        return channel;
    }

    public String getH5() {
        return h5;
    }

    public String getLocation() {
        return location;
    }

    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * The parameter named h3 is stored in h5, which getH5 returns.
     */
    public void setH5(String h3) {
        this.h5 = h3;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "NewsInfo{" +
                "linkId=" + linkId +
                ", type='" + type + '\'' +
                ", state='" + state + '\'' +
                ", channel='" + channel + '\'' +
                ", h5='" + h5 + '\'' +
                ", location='" + location + '\'' +
                '}';
    }
}
