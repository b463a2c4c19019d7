/*
 * Keeps two resource ids, two bitmaps and a title, all set once by the constructor, and returns
 * them unchanged through the five TabEntity getters. There are no setters, so a different icon or
 * title needs a new instance.
 */
package com.common.bean.home;

import android.graphics.Bitmap;

import com.welnolia.tianji.ui.view.MyCommonTabLayout;

/**
 * Supplies a title, resource ids and optional bitmaps to MyCommonTabLayout through its TabEntity
 * contract.
 */
public class MyTabEntity implements MyCommonTabLayout.TabEntity {
    private int iconSelected;
    private int iconUnselected;
    private Bitmap iconSelectedBmp;
    private Bitmap iconUnselectedBmp;
    private String title;


    /**
     * Arguments come in the order title, selected id, unselected id, selected bitmap, unselected
     * bitmap. Callers that hold the ids in the opposite order must swap them, as TabItem does.
     */
    public MyTabEntity(String title, int iconSelected, int iconUnselected, Bitmap selectedBmp, Bitmap unSelectedBmp) {
        this.title = title;
        this.iconSelected = iconSelected;
        this.iconUnselected = iconUnselected;
        this.iconSelectedBmp = selectedBmp;
        this.iconUnselectedBmp = unSelectedBmp;
    }

    @Override
    public int getTabSelectedIcon() {
        return iconSelected;
    }

    @Override
    public Bitmap getTabSelectedIconBmp() {
        return iconSelectedBmp;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabUnselectedIcon() {
        return iconUnselected;
    }

    @Override
    public Bitmap getTabUnselectedIconBmp() {
        return iconUnselectedBmp;
    }

    @Override
    public String toString() {
        // Prints each bitmap through its own toString inside quotes, so a null bitmap shows as
        // 'null'.
        return "MyTabEntity{" +
                "title='" + title + '\'' +
                ", iconSelected=" + iconSelected +
                ", iconUnselected=" + iconUnselected +
                ", iconSelectedBmp='" + iconSelectedBmp + '\'' +
                ", iconUnselectedBmp='" + iconUnselectedBmp + '\'' +
                '}';
    }
}
