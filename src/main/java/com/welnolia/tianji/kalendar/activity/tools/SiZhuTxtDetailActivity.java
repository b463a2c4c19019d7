/*
 * Reads a Medias from the "childData" extra, shows its title and renders its describ text as HTML.
 */
package com.welnolia.tianji.kalendar.activity.tools;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import com.common.base.ui.BaseActivity;
import com.common.bean.Medias;
import com.welnolia.tianji.R;

import app.databinding.ActivitySiZhuTxtDetailBinding;

/**
 * The text of one item, passed as the Parcelable extra "childData": its title and its HTML
 * description.
 */
public class SiZhuTxtDetailActivity extends BaseActivity<ActivitySiZhuTxtDetailBinding> {

    @Override
    public ActivitySiZhuTxtDetailBinding inflateBinding() {
        return ActivitySiZhuTxtDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The back button is wired before the null check, so the screen can still be left when the
        // extra is missing.
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        Medias medias = getIntent().getParcelableExtra("childData");
        if (medias == null) {
            return;
        }
        binding.titleBar.tvTitle.setText(medias.getTitle());
        // An empty describ leaves tvContent as the layout sets it; FROM_HTML_MODE_COMPACT
        // separates block elements with single line breaks.
        if (!TextUtils.isEmpty(medias.getDescrib())) {
            binding.tvContent.setText(Html.fromHtml(medias.getDescrib(), Html.FROM_HTML_MODE_COMPACT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setLightStateMode(R.color.white);
    }
}
