/*
 * Records an analytics event for a weather push tap, then starts MainActivity with notify_type 5
 * through ActivityUtils, ignoring the broadcast's own extras.
 */
package com.welnolia.tianji.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.common.umeng.UmengUtils;
import com.welnolia.tianji.kalendar.activity.MainActivity;

public class WeatherReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        UmengUtils.onEvent("9009", "本地天气推送点击");
        Intent i = new Intent(context, MainActivity.class);
        i.putExtra("notify_type", 5);
        ActivityUtils.startActivity(i);
    }
}
