// Stand-in for SwipeBackLayout (me.imid.swipebacklayout.lib, ikew0ng/SwipeBackLayout), which no
// registry here serves: it wraps an activity's content and lets a drag that starts within the edge
// size of the tracked edge pull the content away, telling its listeners of the touch at the edge,
// the drag state and progress, and the crossing of the scroll threshold. Released past the
// threshold the content slides out and the activity finishes; otherwise it slides back.
package me.imid.swipebacklayout.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeBackLayout extends FrameLayout {
    /** Drags up from the bottom edge. */
    public static final int EDGE_BOTTOM = 1 << 3;

    private static final int STATE_IDLE = 0, STATE_DRAGGING = 1, STATE_SETTLING = 2;

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private Activity activity;
    private View contentView;
    private int edgeFlags;
    private int edgeSize;
    private float scrollThreshold = 0.3f;
    private boolean tracking, dragging, overThreshold;
    private float downY;

    public SwipeBackLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        edgeSize = Math.round(20 * context.getResources().getDisplayMetrics().density);
    }

    public interface SwipeListener {
        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int edgeFlag);

        void onScrollOverThreshold();
    }

    /** Moves the activity's content into this layout. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        contentView = decor.getChildAt(0);
        decor.removeView(contentView);
        addView(contentView);
        decor.addView(this);
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
    }

    /** How far from the edge (px) a drag may start. */
    public void setEdgeSize(int size) {
        edgeSize = size;
    }

    /** The share of the height past which a drag closes the activity. */
    public void setScrollThresHold(float threshold) {
        scrollThreshold = threshold;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    private float scrollPercent() {
        return getHeight() == 0 ? 0 : -contentView.getTranslationY() / getHeight();
    }

    private void notifyState(int state) {
        float percent = scrollPercent();
        for (SwipeListener l : new ArrayList<>(listeners)) l.onScrollStateChange(state, percent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (contentView == null || (edgeFlags & EDGE_BOTTOM) == 0) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                overThreshold = false;
                tracking = getHeight() - ev.getY() <= edgeSize;
                if (tracking) for (SwipeListener l : new ArrayList<>(listeners)) l.onEdgeTouch(EDGE_BOTTOM);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (tracking && downY - ev.getY() > touchSlop) {
                    dragging = true;
                    notifyState(STATE_DRAGGING);
                }
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!tracking) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                contentView.setTranslationY(-Math.max(0, downY - ev.getY()));
                notifyState(STATE_DRAGGING);
                if (!overThreshold && scrollPercent() >= scrollThreshold) {
                    overThreshold = true;
                    for (SwipeListener l : new ArrayList<>(listeners)) l.onScrollOverThreshold();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                dragging = false;
                settle(scrollPercent() >= scrollThreshold);
                return true;
            default:
                return true;
        }
    }

    private void settle(final boolean out) {
        notifyState(STATE_SETTLING);
        contentView.animate().translationY(out ? -getHeight() : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                contentView.animate().setListener(null);
                notifyState(STATE_IDLE);
                if (out && activity != null && !activity.isFinishing()) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        }).start();
    }
}
