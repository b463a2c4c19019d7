/*
 * Static helpers for an Activity's window and screen: several separate navigation-bar checks, a
 * portrait test, a cached tall-screen test, a running-task lookup, keyboard display, an overlay
 * window and yes/no dialogs. showWindow caches the first Activity's WindowManager in a static
 * field, and dissmissWindow can only remove views after that. isAllScreenDevice measures once per
 * process and afterwards returns the cached flag, whatever context is passed. The dialog helpers
 * show nothing when the callback is null.
 */
package com.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.common.base.ui.CustomDialog;
import com.common.base.ui.Ui;
import com.welnolia.tianji.R;

import java.lang.reflect.Method;
import java.util.List;

public class ViewUtils {
    /**
     * Set on the first successful showWindow call and never cleared, so every later add and remove
     * goes through that first Activity's window manager.
     */
    private static WindowManager mWindowManager;

    private static final String TAG = "ViewUtils";
    private static volatile boolean mHasCheckAllScreen;
    private static volatile boolean mIsAllScreenDevice;
    /**
     * Resource entry name that identifies the navigation bar background view among the decor
     * view's children.
     */
    private final static String NAVIGATION = "navigationBarBackground";


    /**
     * 是否存在有NavigationBar
     *
     * @param activity
     * @return
     */
    public static boolean isNavigationBarExist(Activity activity) {

        // Scans only the decor view's direct children; a child counts when its id resolves to the
        // entry name in NAVIGATION.
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                try {
                    vp.getChildAt(i).getContext().getPackageName();
                } catch (Exception e) {
                }
                // Children without an id are skipped before the lookup, because View.NO_ID has no
                // resource entry name.
                if (vp.getChildAt(i).getId() != View.NO_ID && NAVIGATION.equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断是否有导航栏
     *
     * @return
     */
    public static boolean phoneHasNav(Activity mAct) {
        // Compares the content view's edge with the physical display size. In portrait, a bottom
        // edge short of the real height returns true; in landscape, a right edge short of the real
        // width returns true. For example, real height 2340 and content bottom 2214 gives true.
        // Before layout the bottom is 0, which also gives true.
        View decorView = Ui.findViewById(mAct.getWindow().getDecorView(), android.R.id.content);
        if (decorView != null) {
            WindowManager wm = (WindowManager) mAct.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point realParams = new Point();

            display.getRealSize(realParams);
            if(isScreenPortrait(mAct)){//竖屏
                // 长屏
                return decorView.getBottom() != realParams.y;
            }else{
                // 宽屏
                return decorView.getRight() != realParams.x;
            }
        } else {
            return false;
        }
    }

    @SuppressLint("SwitchIntDef")
    public static boolean isScreenPortrait(Activity activity) {
      // Uses the requested orientation, not the current one. Only the two fixed landscape modes
      // count as landscape, so unspecified, sensor and reverse landscape modes all return true.
      int mode =  activity.getRequestedOrientation();
      if(mode == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || mode == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE){
          return false;//横屏
      }else{
          return true;//竖屏
      }
    }


    /**
     * 华为导航栏判断
     *
     * @return 是否存在返回true
     */
    public static boolean isNavigationBarShow_HUIWEI(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        // getSize leaves out system decoration areas, while getRealSize covers the whole display.
        // Any height difference therefore returns true; a bar that only narrows the width is not
        // detected.
        display.getSize(size);
        display.getRealSize(realSize);
        return realSize.y != size.y;
    }


    /**
     * 判断当前设备是否是全面屏设备
     *
     * @param context
     * @return
     */
    public static boolean isAllScreenDevice(Context context) {
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        // Both fields are set before measuring, so a missing WindowManager still caches false.
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            int height;
            int width;
            // Orders the sides so the ratio is always long side over short side, whatever the
            // rotation.
            if (point.x < point.y) {
                height = point.y;
                width = point.x;
            } else {
                height = point.x;
                width = point.y;
            }
            // Example: 2340x1080 gives 2.17 and counts as full screen; 1920x1080 gives 1.78 and
            // does not.
            if (height / (width * 1.0f) >= 1.97f) {
                mIsAllScreenDevice = true;
            }
        }
        return mIsAllScreenDevice;
    }


    /**
     * 检查Activity是否在运行
     *
     * @param context
     * @param ComponentName
     * @return
     */
    public static boolean isExistMainActivity(Context context, Class<?> ComponentName) {
        Intent intent = new Intent(context, ComponentName);
        // If no installed activity resolves from the class, the method returns false without
        // querying tasks.
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());

        if (cmpName != null) {// 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Inspects at most 10 running tasks and matches only each task's base activity. The
            // class is not detected if it sits higher up in a task's stack.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);  //获取从栈顶开始往下查找的10个activity
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {//栈顶Activity一般就是当前Activity
                if (taskInfo.baseActivity.equals(cmpName)) {// 说明它已经启动了
                    return true;    // 返回true 否则返回false
                }
            }
        }
        return false;
    }


    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The field is made focusable and focused first; the soft input mode then asks the window
        // to keep the keyboard visible for it.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 检测是否存在NavigationBar
     *
     * @param context
     * @return
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // The framework boolean resource gives the default; when it is missing (id 0), the result
        // stays false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // The qemu.hw.mainkeys system property, read through reflection, overrides the
            // resource: "1" forces false and "0" forces true. Any other value, or a reflection
            // failure, keeps the resource result.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }


    public static void dissmissWindow(View view) {
        if (mWindowManager != null && view != null)
            mWindowManager.removeView(view);
    }

    /**
     * Builds params for a window of the given pixel size, centered with zero offset. It is an
     * application overlay, fullscreen, laid out over the whole screen, with an RGBA_8888 format.
     */
    private static WindowManager.LayoutParams generateLayoutParams(Activity activity, int width, int height) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.format = PixelFormat.RGBA_8888;
        return layoutParams;
    }

    /**
     * 展示窗口
     *
     * @param activity
     * @param view
     * @param width
     * @param height
     */
    public static void showWindow(Activity activity, View view, int width, int height) {
        WindowManager.LayoutParams layoutParams = generateLayoutParams(activity, width, height);
        // The first activity's WindowManager is cached statically and reused by all later calls.
        // Those calls first remove the given view if it is attached, then add it again with new params.
        if (mWindowManager == null) {
            mWindowManager = activity.getWindowManager();
            if (mWindowManager != null) {
                // If the first Activity has no window manager, nothing is added and the next call
                // tries again.
                mWindowManager.addView(view, layoutParams);
            }
        } else {
            if (view.isAttachedToWindow()) {
                ViewUtils.dissmissWindow(view);
            }
            mWindowManager.addView(view, layoutParams);
        }
    }


    /**
     * Two-button dialog built from string resources; each button calls the matching callback
     * method and then dismisses the dialog.
     */
    public static void showYesOrNoDialog(Context context, int message, final DialogCallback dialog) {
        if (dialog == null) {
            return;
        }
        new CustomDialog.Builder(context).setMessage(message)
                .setPositiveButton(R.string.btn_ok, (dialog1, which) -> {
                    dialog.onYes();
                    dialog1.dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog12, which) -> {
                    dialog.onNo();
                    dialog12.dismiss();
                }).create().show();
    }

    public static void showYesOrNoDialog(Activity context, String message, String yes, String noMessage, final DialogCallback dialog) {
        if (dialog == null) {
            return;
        }
        Dialog dialog1 = new CustomDialog.Builder(context).setMessage(message)
                .setPositiveButton(yes, (dialog2, which) -> {
                    dialog.onYes();
                    dialog2.dismiss();
                })
                .setNegativeButton(noMessage, (dialog2, which) -> {
                    dialog.onNo();
                    dialog2.dismiss();
                }).create();
        // The dialog is created either way but shown only while the activity is not finishing.
        if (!context.isFinishing() && !dialog1.isShowing()) {
            dialog1.show();
        }
    }

    /**
     * Receives the user's choice; each button tap runs one of these methods.
     */
    public interface DialogCallback {
        void onYes();

        void onNo();
    }
}
