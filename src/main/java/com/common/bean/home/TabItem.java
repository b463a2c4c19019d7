/*
 * Bundles a tab name, normal and selected icon ids and a Fragment, and builds a MyTabEntity from
 * them once in the constructor. The string constants supply the tab names.
 */
package com.common.bean.home;

import androidx.fragment.app.Fragment;

import com.welnolia.tianji.ui.view.MyCommonTabLayout;

public class TabItem {
    public static final String TAB_HOME = "首页";
    public static final String TAB_GAOREN = "高人在线";
    public static final String TAB_40 = "40日";
    public static final String TAB_PRAY = "旺运圣品";
    public static final String TAB_ABOUT = "关于";

    public static final String TAB_KS_VIDEO = "快手视频";

    public static final String TAB_MINE = "我的";

    public static final String TAB_WEATHER = "天气";

    public static final String TAB_ALMANAC = "黄历";

    public static final String TAB_CAL = "万年历";

    public static final String TAB_COURSE = "易学课程";

    public static final String TAB_QIFU = "祈福";

    public static final String TAB_RED = "红包";

    public static final String TAB_VIDEO = "小视频";

    public static final String TAB_FIND = "发现";

    /**
     * Built only in the constructor, so later changes to name or to the icon fields do not reach
     * it.
     */
    public MyCommonTabLayout.TabEntity tabEntity;
    public String name;
    public int icon_s;
    public int icon_n;
    public Fragment fragment;

    public TabItem(String name, int icon_n, int icon_s, Fragment fragment) {
        this.name = name;
        this.icon_n = icon_n;
        this.icon_s = icon_s;
        this.fragment = fragment;
        // Swaps the icon order because MyTabEntity takes the selected id first. For example, new
        // TabItem(TAB_HOME, 10, 20, f) gives an entity with selected icon 20 and unselected icon
        // 10, and both bitmaps null.
        this.tabEntity = new MyTabEntity(this.name, this.icon_s, this.icon_n, null, null);
    }
}
