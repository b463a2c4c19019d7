/*
 * Settings screen that routes taps on its rows to other screens or dialogs. initView makes the
 * activity itself the click listener for every row, and onClick dispatches on the view id. Logging
 * out and closing the account both first require a non-empty stored token. Logout clears local
 * account data after a confirm dialog. Closing the account goes through a dialog and then a server
 * request, and clears local data only once the server reports success, while request errors are
 * posted as an ErrorEvent on the event bus.
 */
package com.welnolia.tianji.ui.activity.discovery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.CustomDialog;
import com.common.util.AppUserUtils;
import com.common.util.DialogUtils;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.BindPhoneActivity;

import app.databinding.ActivitySettingBinding;
import bus.EventBus;
import event.ErrorEvent;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {
    @Override
    public ActivitySettingBinding inflateBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Every row below shares this one listener, so a new row needs both a line here and a
        // branch in onClick matching its id.
        binding.titleBar.tvTitle.setText(R.string.settings);
        binding.titleBar.ivBack.setOnClickListener(this);
        binding.linSetYinsi.setOnClickListener(this);
        binding.linSetCacheClear.setOnClickListener(this);
        binding.linSetFeedback.setOnClickListener(this);
        binding.linSetAboutUs.setOnClickListener(this);
        binding.rlLoginOut.setOnClickListener(this);
        binding.rlOutUser.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Branches compare layout view ids; a tap on a view whose id matches no branch does
        // nothing.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();

        } else if (id == R.id.lin_set_yinsi) {
            startActivity(new Intent(SettingActivity.this, YinsiSettingActivity.class));

        } else if (id == R.id.lin_set_cache_clear) {
            showClearCacheDialog(getString(R.string.delete_notice2));

        } else if (id == R.id.lin_set_feedback) {
            startActivity(new Intent(SettingActivity.this, FeedbackActivity.class));

        } else if (id == R.id.lin_set_about_us) {
            ActivityUtils.startActivity(AboutUsActivity.class);

        } else if (id == R.id.rl_login_out) {
            // TextUtils.isEmpty is true for null as well as an empty token, so either case counts
            // as logged out and shows a toast instead of the dialog.
            if (TextUtils.isEmpty(AppUserUtils.getToken())) {
                ToastUtils.showShort("您还未登录");
                return;
            }

            showLogoutDialog();


        } else if (id == R.id.rl_out_user) {
            if (TextUtils.isEmpty(AppUserUtils.getToken())) {
                ToastUtils.showShort("您还未登录");
                return;
            }
            // Of the three dialog callbacks only clickBtn1 sends the close request; the other two
            // are empty.
            DialogUtils.showOutApp(this, new DialogUtils.BtnClickListener() {
                @Override
                public void clickBtn1() {
                    requestCloseAccount();
                }

                @Override
                public void clickBtn2() {

                }

                @Override
                public void clickBtn3() {

                }
            });
        }
    }

    /**
     * Local account data is cleared and the screen closed only in success; on error the account
     * stays and the code and message go to the event bus for whichever subscriber handles
     * ErrorEvent.
     */
    public final void requestCloseAccount() {
        ApiRequests.closeAccount(new ResultCallback() {
            @Override
            public void error(int code, String msg) {
                EventBus.post(new ErrorEvent(code, msg));
            }

            @Override
            public void success(String data) {
                AppUserUtils.cleanAccount();
                ToastUtils.showShort("注销成功");
                finish();
            }
        });
    }


    /**
     * Builds a two-button dialog with msg as its body; confirm shows the finished toast and cancel
     * only dismisses.
     */
    public void showClearCacheDialog(String msg) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(msg);
        builder.setTitle(R.string.delete_data);
        //设置确定按钮，并添加事件
        builder.setPositiveButton(getResources().getString(R.string.confirm),
                (dialog, which) -> {
                    ToastUtils.showShort(R.string.clear_finished);
                    dialog.dismiss();
                });
        builder.setNegativeButton(getResources().getString(R.string.cancel),
                (dialog, which) -> dialog.dismiss()
        );
        builder.create().show();
    }


    /**
     * Confirm clears the stored account before anything else, so BindPhoneActivity opens with no
     * token; finish only marks this screen to close, so startActivity after it still launches the
     * next screen with type 3 as an extra.
     */
    public void showLogoutDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("确认退出账号吗");
        builder.setTitle("提示");
        //设置确定按钮，并添加事件
        builder.setPositiveButton(getResources().getString(R.string.confirm),
                (dialog, which) -> {
                    dialog.dismiss();
                    AppUserUtils.cleanAccount();
                    ToastUtils.showShort("退出成功");
                    finish();
                    startActivity(new Intent(this, BindPhoneActivity.class).putExtra("type", 3));
                });
        builder.setNegativeButton(getResources().getString(R.string.cancel),
                (dialog, which) -> dialog.dismiss()
        );
        builder.create().show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status bar styling is applied again on every resume, not once in initView.
        setDarkStateMode(R.color.txt_121212);
    }


    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }
}
