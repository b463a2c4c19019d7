// Stand-in for XPopup's OnConfirmListener (not served here): told when a confirm popup is confirmed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
