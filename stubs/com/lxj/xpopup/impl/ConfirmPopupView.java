// Stand-in for XPopup's ConfirmPopupView (not served here): a centred popup on a bound layout with
// a title, a content text and cancel/confirm buttons (views with the ids tv_title, tv_content,
// tv_cancel and tv_confirm, as XPopup asks of a bound layout); each button tells its listener and
// closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Fills tv_title, tv_content, tv_cancel and tv_confirm once, in onCreate, from the values set
 * beforehand; each button calls its listener, if there is one, and then dismisses.
 */
public class ConfirmPopupView extends CenterPopupView {
    public boolean isHideCancel;
    private final int bindLayoutId;
    private CharSequence title, content, cancelText, confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        // A bindLayoutId of 0 is returned as is, so inflating it fails in this stub, where XPopup
        // falls back to its built-in confirm layout.
        return bindLayoutId;
    }

    public void setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    private TextView textView(String idName) {
        initPopupContent();
        return findViewById(getResources().getIdentifier(idName, "id", getContext().getPackageName()));
    }

    public TextView getContentTextView() {
        return textView("tv_content");
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = textView("tv_title");
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        getContentTextView().setText(content);
        TextView tvCancel = textView("tv_cancel");
        if (!TextUtils.isEmpty(cancelText)) tvCancel.setText(cancelText);
        tvCancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        TextView tvConfirm = textView("tv_confirm");
        if (!TextUtils.isEmpty(confirmText)) tvConfirm.setText(confirmText);
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
    }
}
