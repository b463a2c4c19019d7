/*
 * Launch entry that records an event, opens FlashUI with notify_type 8 and the
 * AppConfig.h5InteractiveUrl url, then finishes itself.
 */
package com.welnolia.tianji.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity2;

import com.common.umeng.UmengUtils;

import config.AppConfig;

public class Touch3DComposeActivity extends BaseActivity2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UmengUtils.onEvent("4904", "\t设置桌面快捷方式用户数");//设置桌面快捷方式用户数
        startActivity(new Intent(this, FlashUI.class)
                .putExtra("notify_type", 8)
                .putExtra("url", AppConfig.h5InteractiveUrl)
                .putExtra("flash_ad_type", "flash_ad_type_single")
        );
        // Finishing right after the launch keeps this screen from appearing when the user goes
        // back.
        finish();
    }
}
