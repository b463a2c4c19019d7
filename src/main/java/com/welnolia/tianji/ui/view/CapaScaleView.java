/*
 * Touch-catching view that claims each gesture on ACTION_DOWN and asks its parent not to intercept
 * while one pointer is down. From the first move, touchPoint holds the first pointer's position.
 * It is cleared when the gesture ends or the pointer count changes, so the next move records a
 * fresh position.
 */
package com.welnolia.tianji.ui.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 检测屏幕多点触控
 *
 */
public class CapaScaleView extends View {

    public CapaScaleView(Context context) {
        this(context, null);
    }

    public CapaScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CapaScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PointF touchPoint;

    /**
     * Only sets the point when it is null, so later moves keep the first recorded position until a
     * reset.
     */
    public final void updateTouchPoint(MotionEvent event) {
        if (touchPoint == null) {
            touchPoint = new PointF(event.getX(0), event.getY(0));
        }
    }



    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on down makes the view receive the rest of the gesture;
        // super.onTouchEvent only sees the later events.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        // With two or more pointers this request is not made, so the parent may still intercept.
        if (event.getPointerCount() == 1 && null != getParent()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                updateTouchPoint(event);
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchPoint = null;
                break;
            // A pointer joining or leaving clears the point as well.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
                touchPoint = null;
                break;
            default:
        }
        return super.onTouchEvent(event);
    }

    public void setOnEventListener(OnEventListener listener) {

    }

    public interface OnViewRemovedListener {
    }
    public void setOnViewRemovedListener(OnViewRemovedListener listener) {

    }

    public interface OnEventClickListener {
    }
    public void setOnEventClickListener(OnEventClickListener listener) {
    }

    public interface OnEventListener {
    }
    public interface OnTouchStartListener {
    }
    public void setOnTouchStartListenerr(OnTouchStartListener listener) {
    }

    public interface OnTouchEndListener {
    }
    public void setOnTouchEndListener(OnTouchEndListener listener) {
    }

}
