package com.common.util;

/**
 * Told which button of a CommPopupUtils confirm popup was pressed.
 */
public interface CommPopupListener {
    void onConfirm();

    void onCancel();
}
