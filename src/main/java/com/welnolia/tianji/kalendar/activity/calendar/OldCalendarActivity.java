/*
 * Opens through startActivity, inflates activity_old_calendar and adds a single CalendarFragment
 * to old_calendar_container.
 */
package com.welnolia.tianji.kalendar.activity.calendar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.common.base.ui.BaseActivity;
import com.welnolia.tianji.R;

import almanac.CalendarFragment;

import app.databinding.RelativeRootBinding;

/**
 * 万年历: the perpetual-calendar page (CalendarFragment) on a screen of its own.
 */
public class OldCalendarActivity extends BaseActivity<RelativeRootBinding> {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, OldCalendarActivity.class));
    }

    @Override
    public RelativeRootBinding inflateBinding() {
        // The layout is bound with RelativeRootBinding, so it must contain the views that binding
        // looks up.
        return RelativeRootBinding.bind(getLayoutInflater().inflate(R.layout.activity_old_calendar, null));
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // After a restore the fragment manager has already brought the fragment back, and adding
        // it again would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.old_calendar_container, new CalendarFragment()).commit();
    }
}
