/*
 * Declares a screen that only inflates its binding layout; its setup hooks do nothing.
 */
package com.welnolia.tianji.kalendar.activity.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.common.base.ui.BaseActivity;

import databinding.MoreTeacherBinding;

public class MoreTeacherActivity extends BaseActivity<MoreTeacherBinding> {


    /**
     * Starts the screen with no extras; initView reads none.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MoreTeacherActivity.class));
    }

    @Override
    public MoreTeacherBinding inflateBinding() {
        return MoreTeacherBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }
}
