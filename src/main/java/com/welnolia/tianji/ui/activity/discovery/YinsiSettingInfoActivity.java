/*
 * Static screen explaining how the app's permissions are used; it only sets its title, styles the
 * status bar on each resume and closes when the back button is tapped.
 */
package com.welnolia.tianji.ui.activity.discovery;

import android.os.Bundle;
import android.view.View;

import com.common.base.ui.BaseActivity;
import com.welnolia.tianji.R;

import app.databinding.ActivityYinsiSettingInfoBinding;

public class YinsiSettingInfoActivity extends BaseActivity<ActivityYinsiSettingInfoBinding> {


    @Override
    public ActivityYinsiSettingInfoBinding inflateBinding() {
        return ActivityYinsiSettingInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setText(binding.titleBar.tvTitle, "权限使用说明");


        // The back arrow finishes this screen, returning to whichever screen started it.
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        setDarkStateMode(R.color.txt_121212);
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    private void onBackClick(View v) {
        finish();
    }
}
