/*
 * Screen that closes itself 5000 ms after initView runs, with no exit animation, and shows a short
 * toast; its layout comes from the generated binding.
 */
package com.common.util.alarm;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseActivity;
import com.common.util.UiUtils;

import app.databinding.AlarmActivityBinding;

public class AlarmActivity extends BaseActivity<AlarmActivityBinding> {

    @Override
    public void setContentViewBefore() {

    }

    @Override
    public AlarmActivityBinding inflateBinding() {
        return AlarmActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        UiUtils.post(() -> {
            finish();
            // Zero resource ids turn off the transition animation.
            overridePendingTransition(0, 0);
            ToastUtils.showShort("自动关闭窗口");
        }, 5000);

    }

}
