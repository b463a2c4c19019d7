package com.common.bean.home;

/**
 * One home feature entry: type 1 is a top tag, type 3 a tool; target is a tool key or a url.
 */
public class FeatureData {
    private int type;
    private String name;
    private String icon;
    private String target;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getTarget() {
        return target;
    }
}
