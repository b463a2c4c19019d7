/*
 * Justifies plain String text by drawing each character itself. onDraw walks the Layout's lines,
 * and for each line except the last, drawSegment spreads the characters so the line fills the
 * width between the paddings. The last line is drawn left-aligned, unless the text has a single
 * line and alignOnlyOneLine is set. Text that is not a String, such as spanned text, uses the
 * normal TextView drawing. Drawing uses getPaint() directly, so its color is set at construction
 * and again in setTextColor.
 */
package com.welnolia.tianji.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.AlmanacActivity;

/**
 * 支持两端对齐的TextView
 */

public class AlignTextView extends AppCompatTextView {

    /**
     * Read from the XML attribute of the same name, default false; when true, a one-line text is
     * justified too.
     */
    public boolean alignOnlyOneLine;

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
        alignOnlyOneLine = typedArray.getBoolean(R.styleable.AlignTextView_alignOnlyOneLine, false);
        // In AlmanacActivity the paint gets a fixed resource color instead of the view's text
        // color.
        if (context instanceof AlmanacActivity) {
            getPaint().setColor(getResources().getColor(R.color.textview_default_color));
        } else {
            getPaint().setColor(getCurrentTextColor());
        }
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {

        CharSequence text = getText();
        if (!(text instanceof String)) {
            super.onDraw(canvas);
            return;
        }

        String content = (String) text;

        Layout layout = getLayout();
        // Before the first layout pass there is no Layout, and nothing is drawn.
        if (layout == null) {
            return;
        }
        for (int i = 0; i < layout.getLineCount(); i++) {

            int lineY = layout.getLineBaseline(i) + getPaddingTop();
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);

            if (alignOnlyOneLine && layout.getLineCount() == 1) {
                //若只有一行是否对齐
                String lineString = content.substring(lineStart, lineEnd);
                float width = Layout.getDesiredWidth(content, lineStart, lineEnd, getPaint());
                drawSegment(canvas, lineString, lineY, width);
            } else {
                if (i == layout.getLineCount() - 1) {
                    // The last line runs to the end of the content, and drawing stops after it.
                    String str = content.substring(lineStart);
                    canvas.drawText(str, getPaddingLeft(), lineY, getPaint());
                    return;
                }

                String lineString = content.substring(lineStart, lineEnd);
                float width = Layout.getDesiredWidth(content, lineStart, lineEnd, getPaint());
                drawSegment(canvas, lineString, lineY, width);
            }

        }

    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        getPaint().setColor(getCurrentTextColor());
    }


    public final void drawSegment(Canvas canvas, String text, float lineY, float lineWidth) {
        if (text.length() < 1) {
            return;
        }
        float cx = getPaddingLeft();
        boolean isNoNeedAlignText = (text.charAt(text.length() - 1) == '\n');
        int gapCount = text.length() - 1;
        if (isNoNeedAlignText || gapCount == 0) {
            canvas.drawText(text, cx, lineY, getPaint());
        } else {
            // The leftover width is shared between the gaps: measured width 300, paddings 10 and
            // 10, line width 220 and 5 characters give (300 - 220 - 20) / 4 = 15 px after each
            // character.
            float averageWidth = (getMeasuredWidth() - lineWidth - getPaddingLeft() - getPaddingRight()) / gapCount;
            for (int i = 0; i < text.length(); i++) {
                String s = String.valueOf(text.charAt(i));
                float cw = Layout.getDesiredWidth(s, getPaint());
                canvas.drawText(s, cx, lineY, getPaint());
                cx += cw + averageWidth;
            }
        }
    }
}
