package com.welnolia.tianji.kalendar.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.common.base.ui.BaseActivity;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.activity.discovery.PrivacyPolicyActivity;
import com.welnolia.tianji.ui.activity.discovery.UserAgrementActivity;

import app.databinding.DialogPrivacyPolicyBinding;
import utils.SpUtils;

/**
 * The first-run consent, shown by FlashUI for a result: agreeing records that the first launch is
 * over and answers RESULT_AGREE; refusing, or leaving with back, answers RESULT_REFUSE. The user
 * agreement and the privacy policy open from the links in the text.
 */
public class PrivacyPolicyDialog extends BaseActivity<DialogPrivacyPolicyBinding> {
    public static final int RESULT_AGREE = 777;
    public static final int RESULT_REFUSE = 888;

    @Override
    public DialogPrivacyPolicyBinding inflateBinding() {
        return DialogPrivacyPolicyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setFinishOnTouchOutside(false);
        SpannableStringBuilder text = new SpannableStringBuilder(getString(R.string.shell_privacy_dialog_text));
        addLink(text, getString(R.string.shell_user_agreement_link), UserAgrementActivity.class);
        addLink(text, getString(R.string.shell_privacy_policy_link), PrivacyPolicyActivity.class);
        binding.tvContent.setText(text);
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.btnAgree.setOnClickListener(this::onAgreeClick);
        binding.btnRefuse.setOnClickListener(this::onRefuseClick);
    }

    /**
     * Makes the first occurrence of link in text open target.
     */
    private void addLink(SpannableStringBuilder text, String link, Class<?> target) {
        int start = text.toString().indexOf(link);
        if (start < 0) {
            return;
        }
        int color = ContextCompat.getColor(this, R.color.colorPrimary);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(PrivacyPolicyDialog.this, target));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void onAgreeClick(View view) {
        SpUtils.getInstance().putBoolean("IS_FIRST_IN", false);
        answer(RESULT_AGREE);
    }

    private void onRefuseClick(View view) {
        answer(RESULT_REFUSE);
    }

    /**
     * Tells the splash the answer. A splash stopped while the consent was open would otherwise
     * open the main page on its next resume, so it is told to route from this answer instead.
     */
    private void answer(int result) {
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity instanceof FlashUI) {
                ((FlashUI) activity).stoppedInBackground = false;
            }
        }
        setResult(result);
        finish();
    }

    @Override
    public void onBackPressed() {
        onRefuseClick(null);
    }
}
