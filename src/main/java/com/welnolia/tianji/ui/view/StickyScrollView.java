package com.welnolia.tianji.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView whose scrolling and flinging can be switched off, and which reports scroll
 * changes, touches and the end of a scroll to a listener.
 */
public class StickyScrollView extends NestedScrollView {

    /** Time without a scroll change after which scrolling counts as stopped. */
    private static final long STOP_DELAY = 100L;

    public interface ScrollViewListener {
        void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy);

        /** Called for each touch this view may intercept; returning false keeps it for the child. */
        default boolean onInterceptTouch(MotionEvent ev) {
            return true;
        }

        /** Called for each touch this view handles; returning true consumes it. */
        default boolean onTouchEvent(MotionEvent ev) {
            return false;
        }

        default void onScrollStop() {
        }

        default void onScrollStopped() {
        }
    }

    private ScrollViewListener scrollViewListener;
    private boolean scrollEnable = true;
    private boolean flingEnable = true;

    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            if (scrollViewListener != null) {
                scrollViewListener.onScrollStop();
                scrollViewListener.onScrollStopped();
            }
        }
    };

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    /** False stops the view from scrolling under the finger. */
    public void setScroll(boolean scroll) {
        this.scrollEnable = scroll;
    }

    public void setFlingEnable(boolean flingEnable) {
        this.flingEnable = flingEnable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = super.onInterceptTouchEvent(ev);
        boolean allowed = scrollViewListener == null || scrollViewListener.onInterceptTouch(ev);
        return scrollEnable && allowed && intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollViewListener != null && scrollViewListener.onTouchEvent(ev)) {
            return true;
        }
        return scrollEnable && super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        if (flingEnable) {
            super.fling(velocityY);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
        removeCallbacks(stopCheck);
        postDelayed(stopCheck, STOP_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(stopCheck);
        super.onDetachedFromWindow();
    }
}
