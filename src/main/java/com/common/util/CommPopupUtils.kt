/*
 * Shows modal confirm dialogs through XPopup's asConfirm, routing the confirm and cancel buttons
 * to a CommPopupListener, plus a permission dialog that leads to the app's system settings page.
 * The title-taking overloads funnel into the six-argument show, which fills in defaults: resource
 * labels for the context overload and a visible cancel button for the label overload. Every dialog
 * ignores back presses and outside touches, so a button must be used, and is destroyed on dismiss.
 */
package com.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings

import utils.AppInfoUtils
import utils.ColorUtils

import com.blankj.utilcode.util.ActivityUtils
import com.welnolia.tianji.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView

object CommPopupUtils {
    /**
     * 通用确认提示框
     */
    @JvmStatic
    fun show(mContext:Context, title: String, content: CharSequence,  isHideCancel:Boolean, listener: CommPopupListener?) {
        // The context only resolves the cancel and ok labels; the dialog itself is attached to the
        // top activity.
        val cancelLabel = mContext.getString(R.string.xpopup_cancel)
        val confirmLabel = mContext.getString(R.string.xpopup_ok)
        show(title, content, cancelLabel, confirmLabel, isHideCancel, listener)
    }

    @JvmStatic
    fun show(title: String, content: CharSequence, cancelText: String, confirmText: String,  listener: CommPopupListener?) {
        show(title, content, cancelText, confirmText, false, listener)
    }

    fun show(title: CharSequence, content: CharSequence, cancelText: String, confirmText: String, isHideCancel:Boolean, listener: CommPopupListener?) {
        // Built on ActivityUtils.getTopActivity() rather than a passed context, so it appears over
        // whichever activity is in front; with a null listener the buttons trigger no callback.
        val view: ConfirmPopupView = XPopup.Builder(ActivityUtils.getTopActivity())
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .shadowBgColor(Color.parseColor("#80000000"))
            .navigationBarColor(Color.parseColor("#80000000"))
            .asConfirm(
                title,
                content,
                cancelText, confirmText, {listener?.onConfirm()}, {listener?.onCancel()}, isHideCancel,
                R.layout.popup_comm)
        //内容 span 显示去除高亮
        view.contentTextView.highlightColor = ColorUtils.getColor(android.R.color.transparent)
        view.show()
    }

    /**
     * 通用确认提示框
     */
    @JvmStatic
    fun show(content: CharSequence, cancelText: String, confirmText: String,isHideCancel:Boolean, layoutId: Int, listener: CommPopupListener?) {
        // Same setup as the overload above but with an empty title and the caller's layoutId, so
        // that layout decides how the content is shown.
        val view: ConfirmPopupView = XPopup.Builder(ActivityUtils.getTopActivity())
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .shadowBgColor(Color.parseColor("#80000000"))
            .navigationBarColor(Color.parseColor("#80000000"))
            .asConfirm(
                "",
                content,
                cancelText, confirmText, {listener?.onConfirm()}, {listener?.onCancel()}, isHideCancel,
                layoutId)
        //内容 span 显示去除高亮
        view.contentTextView.highlightColor = ColorUtils.getColor(android.R.color.transparent)
        view.show()
    }

    //授权
    private fun goToSetting() {
        // Opens the system details page for the top activity's package; FLAG_ACTIVITY_NEW_TASK
        // lets the activity start in its own task.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.fromParts("package", ActivityUtils.getTopActivity().packageName, null)
            }
        ActivityUtils.getTopActivity().startActivity(intent)
    }
    /**
     *
     * @param permissionName 申请的权限名称 如：存储
     */
    @SuppressLint("StringFormatMatches")
    @JvmStatic
    fun showApplyPermission(mContext:Context, permissionName: String) {
        // Unlike show, this builds on the passed context; only confirm has an action, calling
        // goToSetting, while cancel is given no listener. The content string is formatted with the
        // app name and permissionName.
        XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .shadowBgColor(Color.parseColor("#80000000"))
            .navigationBarColor(Color.parseColor("#80000000"))
            .asConfirm(
                mContext.getString(R.string.apply_for_permission),
                String.format(mContext.getString(R.string.apply_for_permission_content,AppInfoUtils.getAppName() , permissionName)),
                mContext.getString(R.string.xpopup_cancel), mContext.getString(R.string.xpopup_ok), {
                    //去系统设置界面
                    goToSetting()
                }, null, false,
                R.layout.popup_comm)
            .show()

    }
}
