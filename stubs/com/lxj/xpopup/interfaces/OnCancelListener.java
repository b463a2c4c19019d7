// Stand-in for XPopup's OnCancelListener (not served here): told when a confirm popup is cancelled.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
