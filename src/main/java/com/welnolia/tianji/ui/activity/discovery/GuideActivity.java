/*
 * Shows a guide screen whose only interaction is a close button that finishes the activity.
 */
package com.welnolia.tianji.ui.activity.discovery;

import android.os.Bundle;
import android.view.View;

import databinding.ActivityGuideBinding;

import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;

public class GuideActivity extends BaseActivity<ActivityGuideBinding> {


    @Override
    public ActivityGuideBinding inflateBinding() {
        return ActivityGuideBinding.inflate(getLayoutInflater());
    }

    /**
     * Left empty, so this screen requests no translucent status bar.
     */
    @Override
    public void setContentViewBefore() {

    }

    @Override
    public void initView(Bundle bundle) {
        Ui.setOnClickListener(binding.btnClose, this::onBackClick);
    }


    private void onBackClick(View view) {
        finish();
    }


}
