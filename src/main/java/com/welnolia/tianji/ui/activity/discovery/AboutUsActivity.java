/*
 * Shows the about screen: a title, the app version name read at runtime, two text lines from
 * AppConfig and a logo, plus rows that open the user agreement and privacy policy screens and a
 * back arrow that closes this one.
 */
package com.welnolia.tianji.ui.activity.discovery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import databinding.ActivityAboutUsBinding;

import com.common.base.ui.BaseActivity;
import com.common.util.AppUserUtils;
import com.welnolia.tianji.R;

import config.AppConfig;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {


    @Override
    public ActivityAboutUsBinding inflateBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void initView(Bundle bundle) {
        setText(binding.titleBar.tvTitle, R.string.about);
        setText(binding.tvVersion, AppUserUtils.getAppVersionName(getApplication()));
        setText(binding.tvAboutFirstLine, AppConfig.aboutPrimaryText);
        setText(binding.tvAboutSecondLine, AppConfig.aboutSecondaryText);
        setImageResource(binding.ivLogo, R.mipmap.app_logo);
        // The two rows start separate activities and leave this one on the back stack, so the back
        // arrow on those screens returns here.
        binding.itemUserAgreement.setOnClickListener(this::onUserAgreementClick);
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        binding.itemPrivacyPolicy.setOnClickListener(this::onPrivacyPolicyClick);
    }

    /**
     * The status bar mode is set on every resume, not once in initView, so it is applied again
     * when returning from the agreement or privacy screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        setDarkStateMode(R.color.txt_121212);
    }


    private void onUserAgreementClick(View view) {
        startActivity(new Intent(this, UserAgrementActivity.class));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPrivacyPolicyClick(View view) {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }
}
