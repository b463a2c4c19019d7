/*
 * Tells whether any part of a view is visible on screen, using the view's local visible rectangle.
 * The display size comes from the context's display metrics.
 */
package com.common.util;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 检测view是否展示
 */
public class ViewCheckUtils {

    /***
     检测view是否显示
     @param v
     @return true：显示，false：不显示
     */
    public static Boolean checkIsVisible(Context context, View v) {
        int ScreenWidth = getScreenMetrics(context).x;// 获取屏幕宽度
        int ScreenHeight = getScreenMetrics(context).y;// 获取屏幕高度

        // getLocalVisibleRect overwrites this rect with the view's own visible region, so the
        // screen-size values do not change the result.
        Rect rect = new Rect(0, 0, ScreenWidth, ScreenHeight);// view的可见区域
        int location[] = new int[2];
        v.getLocationInWindow(location);// 获取控件在窗体的坐标

        if (v.getLocalVisibleRect(rect)){
            return true;
        }else{
            return false;
        }
    }


    public static Point getScreenMetrics(Context context){
        DisplayMetrics dm =context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        return new Point(w_screen,h_screen);
    }
}
