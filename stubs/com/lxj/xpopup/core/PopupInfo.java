// Stand-in for XPopup's PopupInfo (not served here): the settings XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.graphics.Color;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public int shadowBgColor = Color.parseColor("#7F000000");
    /** 0 leaves the window's navigation bar colour as it is. */
    public int navigationBarColor = 0;
}
