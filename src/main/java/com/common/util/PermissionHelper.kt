/*
 * Requests both external storage permissions through PermissionUtils and reports a grant to a
 * ResultListener.
 */
package com.common.util

import android.content.Context

import com.blankj.utilcode.util.PermissionUtils

object PermissionHelper {


    /**
     * 存储权限
     */
    fun requestStorage(context: Context, callback: ResultListener) {
        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
            .callback(object : PermissionUtils.FullCallback {

                override fun onGranted(granted: List<String>) {
                    callback.onResult(true)
                }

                // Denial, temporary or permanent, does not reach callback; the settings popup
                // explains that the storage permission is needed instead.
                override fun onDenied(deniedForever: List<String>, denied: List<String>) {
                    //弹窗提示去授权
                    CommPopupUtils.showApplyPermission(context, "存储")
                }
            }).request()
    }



    interface ResultListener {
        fun onResult(result: Boolean)
    }
}
