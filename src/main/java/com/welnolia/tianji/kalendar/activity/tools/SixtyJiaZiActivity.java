package com.welnolia.tianji.kalendar.activity.tools;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.base.ui.BaseActivity;
import com.common.bean.tools.SixtyJiaZiData;
import com.common.util.tools.SixtyJiaZiUtils;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.adapter.tools.SixtyJiaZiAdapter;

import app.databinding.SixtyJiaZiBinding;

/**
 * The sixty stem-branch pairs in their six decades, each decade with its five nayin names. A tap
 * on a pair shows what it stands for.
 */
public class SixtyJiaZiActivity extends BaseActivity<SixtyJiaZiBinding> {

    @Override
    public SixtyJiaZiBinding inflateBinding() {
        return SixtyJiaZiBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.titleBar.tvTitle.setText(R.string.tools_sixty_jia_zi);
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        SixtyJiaZiAdapter adapter = new SixtyJiaZiAdapter();
        binding.sixtyJiaZiRv.setLayoutManager(new LinearLayoutManager(this));
        binding.sixtyJiaZiRv.setAdapter(adapter);
        adapter.setListener(this::showContent);
        adapter.setList(SixtyJiaZiUtils.getBaseLst());
    }

    /**
     * The text is HTML with the pair's name as its heading; a pair without a text shows nothing.
     */
    private void showContent(SixtyJiaZiData data, int position) {
        if (TextUtils.isEmpty(data.getContent())) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(Html.fromHtml(data.getContent(), Html.FROM_HTML_MODE_COMPACT))
                .setPositiveButton(R.string.tools_ok, null)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        setLightStateMode(R.color.white);
    }
}
