// Stand-in for ClearEditText of the com.mvvm.basics base library (not served here): an EditText
// with a clear button at its end, shown while it has focus and text; a tap on it empties the field.
// Each change of the text is reported to the OnInputListener.
package com.mvvm.basics.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Shows the end clear icon only while the field is focused and non-empty, and rechecks this on
 * focus and text changes; a lift within the icon's width of the end edge (the start edge when
 * right-to-left) empties the text, and each change goes to the OnInputListener.
 */
public class ClearEditText extends AppCompatEditText {
    private final Drawable clearDrawable;
    private OnInputListener onInputListener;

    public interface OnInputListener {
        void onInput(CharSequence text);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable end = getCompoundDrawablesRelative()[2];
        clearDrawable = end != null ? end : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setOnFocusChangeListener((v, hasFocus) -> updateClearButton());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButton();
                if (onInputListener != null) onInputListener.onInput(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearButton();
    }

    public void setOnInputListener(OnInputListener listener) {
        onInputListener = listener;
    }

    private void updateClearButton() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean show = hasFocus() && length() > 0;
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            boolean onClear = rtl ? x <= getPaddingStart() + clearDrawable.getBounds().width()
                    : x >= getWidth() - getPaddingEnd() - clearDrawable.getBounds().width();
            if (onClear) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
