/*
 * Shows the privacy policy page from AppConfig.privacyPolicyUrl in a WebView, with a back arrow
 * that closes the screen.
 */
package com.welnolia.tianji.ui.activity.discovery;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import databinding.ActivityPrivacyPolicyBinding;

import com.common.base.ui.BaseActivity;
import com.welnolia.tianji.R;

import config.AppConfig;

public class PrivacyPolicyActivity extends BaseActivity<ActivityPrivacyPolicyBinding> {


    @Override
    public ActivityPrivacyPolicyBinding inflateBinding() {
        return ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void initView(Bundle bundle) {
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        binding.webView.loadUrl(AppConfig.privacyPolicyUrl);
        binding.titleBar.tvTitle.setText(R.string.privacy_policy);
        // Returning true after loading the URL itself keeps every followed link inside this
        // WebView rather than handing it to another app.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);

                return true;
            }
        });
    }

    /**
     * The dark status bar mode with the txt_121212 color is applied again on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        setDarkStateMode(R.color.txt_121212);
    }

    private void onBackClick(View view) {
        finish();
    }


}
