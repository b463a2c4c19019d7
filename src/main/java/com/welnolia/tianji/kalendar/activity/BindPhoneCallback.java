/*
 * Handles the login response started from BindPhoneActivity. On error it enables the send-code
 * button again and posts an ErrorEvent. On success it stores the phone and shows a toast chosen by
 * the activity's bind type. It may then open the next screen, and it finishes the activity.
 */
package com.welnolia.tianji.kalendar.activity;

import android.content.Intent;

import utils.SpUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welnolia.http.api.ResultCallback;

import event.ErrorEvent;

import bus.EventBus;

public class BindPhoneCallback implements ResultCallback {
    public final BindPhoneActivity bindPhoneActivity;
    public final String phone;

    public BindPhoneCallback(BindPhoneActivity bindPhoneActivity, String phone) {
        this.bindPhoneActivity = bindPhoneActivity;
        this.phone = phone;
    }

    @Override
    public void error(int code, String errorMsg) {
        LogUtils.e("code---->" + code + "--error-->" + errorMsg);

        // Lets the user request a new code after a failed login.
        bindPhoneActivity.binding.btnGet.setEnabled(true);
        EventBus.post(new ErrorEvent(code, errorMsg));
    }

    @Override
    public void success(String httpJson) {
        //保存登录手机号码
        SpUtils.getInstance().put("bind_phone", phone);
        LogUtils.e("requestBind----httpJson>" + httpJson);
        if (BindPhoneActivity.getBindType(bindPhoneActivity) != 3) {
            ToastUtils.showShort("绑定成功");
        } else {
            ToastUtils.showShort("登录成功");
        }

        if (BindPhoneActivity.getBindType(bindPhoneActivity) == 1)
            bindPhoneActivity.startActivity(new Intent(bindPhoneActivity, VipActivity.class));
        else if (BindPhoneActivity.getBindType(bindPhoneActivity) == 2)
            bindPhoneActivity.startActivity(new Intent(bindPhoneActivity, MyWalletActivity.class));
        // Runs for every bind type, including those that open no screen.
        bindPhoneActivity.finish();
    }
}
