/*
 * Collects a phone number and an SMS code, then submits them through ApiRequests.login with a
 * BindPhoneCallback that completes the flow. The send button's label doubles as its state: during
 * the 60 s countdown it shows the seconds left. A click only requests a code when the label reads
 * 验证码. The bind button is enabled only when both fields have the exact lengths checked in the two
 * input listeners. The SMS event handler and the timer are released in onDestroy.
 */
package com.welnolia.tianji.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;
import cn.smssdk.wrapper.TokenVerifyResult;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseActivity;
import com.common.util.UiUtils;
import com.common.util.status.StatusBarUtils;
import com.welnolia.http.api.ApiRequests;

import app.databinding.BindPhoneBinding;

import java.util.Objects;

public class BindPhoneActivity extends BaseActivity<BindPhoneBinding> {

    /**
     * Read from the type extra, default 1; BindPhoneCallback opens VipActivity for 1 and
     * MyWalletActivity for 2, and shows the login toast instead of the bind toast for 3.
     */
    public int bindType = 1;

    /**
     * Held so onDestroy can unregister the same handler registered in initView.
     */
    private EventHandler eventHandler;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }
    @Override
    public BindPhoneBinding inflateBinding() {
        return BindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarTxtLightMode(getWindow());
        // 获取 Intent
        Intent intent = getIntent();
        bindType = intent.getIntExtra("type", 1);

        binding.leftImg.setOnClickListener(this::onBackClick);
        binding.btnGet.setOnClickListener(this::onSendCodeClick);
        binding.txtBind.setOnClickListener(this::onBindClick);

        binding.etPhone.setOnInputListener(this::updateButtonStateByPhone);
        binding.etCode.setOnInputListener(this::updateButtonStateByCode);

        SMSSDK.registerEventHandler(eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                LogUtils.e("SMSSDK--result-->" + result);
                // A result of 0 and any value other than -1 both show the failure toast and treat
                // data as a Throwable.
                if (result == -1) {//成功的回调
                    LogUtils.e("SMSSDK---event->" + event);
                    switch (event) {
                        case 2://发送验证码返回结果
                            ToastUtils.showShort("获取验证码成功");
                            break;
                        case 3://本地验证
                            break;
                        case 9:
                            TokenVerifyResult result1 = (TokenVerifyResult) data;
                            break;
                    }

                } else if (result == 0) {
                    ToastUtils.showShort("获取验证码失败");
                    Throwable throwable = (Throwable) data;
                    throwable.printStackTrace();
                } else {
                    ToastUtils.showShort("获取验证码失败");
                    ((Throwable) data).printStackTrace();
                }
            }
        });
    }

    /**
     * Created on the first send and restarted on later sends.
     */
    public CountDownTimer countDownTimer;

    public final void startCountDown() {
        if (countDownTimer == null) {
            // 60 s in total, ticking every 1 s.
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // millisUntilFinished 单位ms
                    UiUtils.post(() -> showCountDown(millisUntilFinished));

                }

                @Override
                public void onFinish() {
                    // 倒计时时间错后，将文案重置为发送验证码
                    UiUtils.post(this::resetSendButton);
                    this.cancel();
                }

                // UI更新
                public final void showCountDown(long millisUntilFinished) {
                    // Integer division truncates: 59,400 ms left shows 59s后获取.
                    binding.btnGet.setText((millisUntilFinished / 1000) + "s后获取");
                }

                // Restores the exact label that onSendCodeClick compares against, which allows
                // sending again.
                public final void resetSendButton() {
                    binding.btnGet.setEnabled(true);
                    binding.btnGet.setText("验证码");
                }

            };
        }
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // Cancelled here so later ticks do not update views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (eventHandler != null) {
            SMSSDK.unregisterEventHandler(eventHandler);
        }
        super.onDestroy();
    }

    private void onSendCodeClick(View view) {
        String codeText = binding.btnGet.getText().toString().trim();
        //判断手机号码是否为空
        String phoneStr = Objects.requireNonNull(binding.etPhone.getText()).toString().trim();
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        // Any label other than 验证码 means a countdown is running, so the click is ignored.
        if (!("验证码".equals(codeText))) return;

        //发送验证码
        startCountDown();
        // Disabled before the request goes out; it is enabled again by resetSendButton or by
        // BindPhoneCallback.error.
        binding.btnGet.setEnabled(false);
        SMSSDK.getVerificationCode("86", phoneStr);


    }

    /**
     * The callback gets the trimmed phone so it can store it after a successful login.
     */
    private void onBindClick(View view) {
        //判断手机号码是否为空
        String phoneStr = Objects.requireNonNull(binding.etPhone.getText()).toString().trim();
        String verifyCode = Objects.requireNonNull(binding.etCode.getText()).toString().trim();
        // Only emptiness is checked here; the 11- and 6-character rules live in the input
        // listeners that enable this button.
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        LogUtils.e("phoneStr---->" + phoneStr);

        //调用登录接口
        ApiRequests.login(phoneStr, verifyCode, new BindPhoneCallback(this, phoneStr));
    }

    /**
     * The phone comes untrimmed from the listener, while the code is read trimmed from its field;
     * for example, an 11-character phone with a 5-character code leaves the button disabled.
     */
    public final void updateButtonStateByPhone(CharSequence phoneStr) {
        boolean isChecked = false;
        boolean isPhoneState = !TextUtils.isEmpty(phoneStr) && phoneStr.length() == 11;
        String verifyCode = Objects.requireNonNull(binding.etCode.getText()).toString().trim();
        boolean isCodeState = !TextUtils.isEmpty(verifyCode) && verifyCode.length() == 6;
        if (isCodeState && isPhoneState) {
            isChecked = true;
        } else {
            isChecked = false;
        }
        binding.txtBind.setSelected(isChecked);
        binding.txtBind.setEnabled(isChecked);
    }

    /**
     * Mirror of updateButtonStateByPhone for code input, so an edit to either field can enable or
     * disable binding.
     */
    public final void updateButtonStateByCode(CharSequence verifyCode) {

        boolean isChecked = false;
        boolean isCodeState = !TextUtils.isEmpty(verifyCode) && verifyCode.length() == 6;
        //判断手机号码是否为空
        String phoneStr = Objects.requireNonNull(binding.etPhone.getText()).toString().trim();
        boolean isPhoneState = !TextUtils.isEmpty(phoneStr) && phoneStr.length() == 11;
        if (isCodeState && isPhoneState) {
            isChecked = true;
        } else {
            isChecked = false;
        }

        binding.txtBind.setSelected(isChecked);
        binding.txtBind.setEnabled(isChecked);
    }


    /**
     * Static accessor used by BindPhoneCallback to branch on bindType.
     */
    public static int getBindType(BindPhoneActivity bindPhoneActivity) {
        return bindPhoneActivity.bindType;
    }
}
