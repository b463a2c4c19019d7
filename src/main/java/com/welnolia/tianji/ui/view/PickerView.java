package com.welnolia.tianji.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items: the selected item is drawn large in the centre colour, its
 * neighbours smaller and fainter above and below. Dragging moves the selection; on release it
 * settles on the nearest item and the listener gets its text.
 */
public class PickerView extends View {

    public interface OnSelectListener {
        void onSelect(String text);
    }

    /** Items shown above and below the selected one. */
    private static final int VISIBLE_AROUND = 2;

    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedIndex;
    private int centerColor = Color.BLACK;
    private int textColor = Color.GRAY;
    /** Drag distance since the last item change, in pixels. */
    private float offset;
    private float lastY;
    private OnSelectListener listener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        selectedIndex = 0;
        offset = 0;
        invalidate();
    }

    /** Selects the item equal to text; does nothing when there is none. */
    public void setSelected(String text) {
        int index = items.indexOf(text);
        if (index >= 0) {
            selectedIndex = index;
            offset = 0;
            invalidate();
        }
    }

    public void setCenterColor(int color) {
        centerColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return getHeight() / (2f * VISIBLE_AROUND + 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty() || getHeight() == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        for (int i = -VISIBLE_AROUND; i <= VISIBLE_AROUND; i++) {
            int index = selectedIndex + i;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + offset;
            // 1 in the centre, falling towards 0 one item height away and beyond.
            float closeness = Math.max(0f, 1f - Math.abs(y - centerY) / itemHeight);
            paint.setColor(closeness > 0.5f ? centerColor : textColor);
            paint.setTextSize(itemHeight * (0.45f + 0.2f * closeness));
            paint.setAlpha((int) (255 * (0.4f + 0.6f * closeness)));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(items.get(index), getWidth() / 2f, y - (metrics.ascent + metrics.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Moving down by an item height brings the previous item to the centre.
                while (offset > itemHeight / 2 && selectedIndex > 0) {
                    selectedIndex--;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2 && selectedIndex < items.size() - 1) {
                    selectedIndex++;
                    offset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (listener != null) {
                    listener.onSelect(items.get(selectedIndex));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
