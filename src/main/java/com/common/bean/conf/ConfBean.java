/*
 * Holds configuration values: an ad switch and a formal flag as ints, two version strings, a share
 * URL, lists of MenuData and Parameter, and a nested VersionData. It has only plain getters and
 * setters, so every list or object getter returns null until its setter runs, unlike the list
 * beans that hand back an empty list instead.
 */
package com.common.bean.conf;

import java.util.List;

public class ConfBean {
    /**
     * An int field, so an unset switch reads as 0, not null.
     */
    private int ad_switch;
    private String current_version;
    private int formal;
    private List<MenuData> menu;
    private String online_version;
    private List<Parameter> parameter;
    private String shareUrl;
    private VersionData version;

    public int getAd_switch() {
        return ad_switch;
    }

    public String getCurrent_version() {
        return current_version;
    }

    public int getFormal() {
        return formal;
    }

    public List<MenuData> getMenu() {
        return menu;
    }

    public String getOnline_version() {
        return online_version;
    }

    public List<Parameter> getParameter() {
        return parameter;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public VersionData getVersion() {
        return version;
    }

    public void setAd_switch(int ad_switch) {
        this.ad_switch = ad_switch;
    }

    public void setCurrent_version(String current_version) {
        this.current_version = current_version;
    }

    public void setFormal(int formal) {
        this.formal = formal;
    }

    public void setMenu(List<MenuData> menu) {
        this.menu = menu;
    }

    public void setOnline_version(String online_version) {
        this.online_version = online_version;
    }

    public void setParameter(List<Parameter> parameter) {
        this.parameter = parameter;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setVersion(VersionData version) {
        this.version = version;
    }
}
