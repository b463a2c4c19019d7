/*
 * Shows the user agreement in a WebView loaded from the configured URL, with a back button that
 * closes the screen.
 */
package com.welnolia.tianji.ui.activity.discovery;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.base.ui.BaseActivity;
import com.welnolia.tianji.R;

import app.databinding.UserAgreementBinding;
import config.AppConfig;

public class UserAgrementActivity extends BaseActivity<UserAgreementBinding> {
    @Override
    public UserAgreementBinding inflateBinding() {
        return UserAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);

        binding.webView.loadUrl(AppConfig.userAgreementUrl);
        // Loading the URL in the same view and returning true keeps followed links inside this
        // WebView instead of handing them to another app.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        binding.titleBar.tvTitle.setText(R.string.user_agreement);
        // This listener replaces the one set at the top of initView; both finish the activity.
        binding.titleBar.ivBack.setOnClickListener(this::onTitleBackClick);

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
    private void onTitleBackClick(View view) {
        finish();
    }
}
