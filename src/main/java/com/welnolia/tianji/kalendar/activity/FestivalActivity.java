/*
 * Shows the name from the holidayName extra as both the title and the heading, with the text that
 * getText finds under that name. When that text is empty, the almanac_no_festival_text string is
 * shown instead. getText is static and parses the whole asset again on every call.
 */
package com.welnolia.tianji.kalendar.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ResourceUtils;
import com.common.base.ui.BaseActivity;
import com.welnolia.tianji.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.ActivityFestivalBinding;

/**
 * The text of a festival, solar term or short article, named by the extra holidayName and read
 * from assets/festival_text.json (name to text).
 */
public class FestivalActivity extends BaseActivity<ActivityFestivalBinding> {
    public static final String TEXT_ASSET = "festival_text.json";

    public String holidayName;

    @Override
    public ActivityFestivalBinding inflateBinding() {
        return ActivityFestivalBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        holidayName = getIntent().getStringExtra("holidayName");
        // A missing extra becomes "", so the views and the lookup always receive a string.
        if (holidayName == null) {
            holidayName = "";
        }
        setText(binding.titleBar.tvTitle, holidayName);
        setText(binding.tvFestivalName, holidayName);
        String text = getText(holidayName);
        setText(binding.tvFestivalContent, TextUtils.isEmpty(text) ? getString(R.string.almanac_no_festival_text) : text);
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
    }

    /** The text for a name, or "" when the asset has none. */
    public static String getText(String name) {
        try {
            // optString returns "" when the asset has no entry under this name.
            return new JSONObject(ResourceUtils.readAssets2String(TEXT_ASSET)).optString(name);
        } catch (JSONException e) {
            // A malformed asset also gives "", so the screen shows the fallback text.
            return "";
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
