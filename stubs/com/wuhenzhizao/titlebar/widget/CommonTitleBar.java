// Stand-in for CommonTitleBar of wuhenzhizao's titlebar library (com.wuhenzhizao.titlebar), which
// no registry here serves: a title bar with a back button on the left, a title in the centre and
// an image button on the right (shown when the layout gives it an image in the attribute
// rightImageResource, without namespace); a click on either button is reported to the listener
// with its action.
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CommonTitleBar extends RelativeLayout {
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_BUTTON = 4;

    private final TextView centerTextView;
    private OnTitleBarListener listener;

    public interface OnTitleBarListener {
        /** extra is null for the buttons. */
        void onClicked(View v, int action, String extra);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageButton leftButton = new ImageButton(context);
        leftButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        leftButton.setBackground(null);
        leftButton.setOnClickListener(v -> report(v, ACTION_LEFT_BUTTON));
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftButton, leftParams);

        centerTextView = new TextView(context);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTextView.setSingleLine();
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerTextView, centerParams);

        int rightImage = attrs == null ? 0 : attrs.getAttributeResourceValue(null, "rightImageResource", 0);
        if (rightImage != 0) {
            ImageButton rightButton = new ImageButton(context);
            rightButton.setImageResource(rightImage);
            rightButton.setBackground(null);
            rightButton.setOnClickListener(v -> report(v, ACTION_RIGHT_BUTTON));
            LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            rightParams.addRule(ALIGN_PARENT_END);
            rightParams.addRule(CENTER_VERTICAL);
            addView(rightButton, rightParams);
        }
    }

    private void report(View v, int action) {
        if (listener != null) listener.onClicked(v, action, null);
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }
}
