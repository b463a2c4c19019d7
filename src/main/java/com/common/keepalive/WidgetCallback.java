/*
 * Pair of hooks the widget providers call: succussSet from onEnabled, FailedSet from onDisabled.
 */
package com.common.keepalive;

public interface WidgetCallback {
    //设置成功
    void succussSet();

    //设置失败
    void FailedSet();
}
