/*
 * Response holder pairing an int code with a list of HomeTabIcon entries. Both fields carry
 * @ApiField and are read and replaced through plain getters and setters.
 */
package com.welnolia.http.net;

import java.util.List;

public class HomeTabIconList {
    @ApiField
    int code;
    @ApiField
    List<HomeTabIcon> homeTabIcon;

    public int getCode() {
        return code;
    }

    public List<HomeTabIcon> getHomeTabIcon() {
        return homeTabIcon;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setHomeTabIcon(List<HomeTabIcon> homeTabIcon) {
        this.homeTabIcon = homeTabIcon;
    }
}
