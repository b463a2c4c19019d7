/*
 * Launch entry that records an event, starts FlashUI with notify_type 1 and the single flash ad
 * type, then finishes itself. It never stays on the back stack.
 */
package com.welnolia.tianji.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity2;

import com.blankj.utilcode.util.ActivityUtils;
import com.common.umeng.UmengUtils;

public class Touch3DAlmanacActivity extends BaseActivity2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event is recorded before FlashUI is started.
        UmengUtils.onEvent("4934", "快捷入口每日宜忌");//每日宜忌
        ActivityUtils.startActivity(new Intent(this, FlashUI.class)
                .putExtra("notify_type", 1)
                .putExtra("flash_ad_type", "flash_ad_type_single")
        );
        finish();
    }
}
