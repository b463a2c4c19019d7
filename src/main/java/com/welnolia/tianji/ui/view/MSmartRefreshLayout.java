/*
 * A pull-to-refresh layout that decides, for each gesture, whether its parent may take over the
 * touch stream. On touch-down it records the start point and asks the parent not to intercept.
 * Each move is then measured against that point: mostly vertical drags keep the block, while
 * mostly horizontal drags lift it once they pass maxHorizontalDistance. Lifting the finger also
 * lifts the block. Every event is then passed to SmartRefreshLayout unchanged.
 */
package com.welnolia.tianji.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MSmartRefreshLayout extends SmartRefreshLayout {

    public float downX = 0;
    public float downY = 0;
    /**
     * This threshold is in raw pixels, not dp. For example, disX 120 with disY 30 releases the
     * parent, but disX 80 with disY 30 does not.
     */
    public final int maxHorizontalDistance = 100;

    public MSmartRefreshLayout(Context context) {
        super(context);
    }

    public MSmartRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float moveX = ev.getX();
            float moveY = ev.getY();
            float disX = Math.abs(moveX - downX);
            float disY = Math.abs(moveY - downY);

            if (disX > disY) {
                // 横向滑动
                LogUtils.e("dispatchTouchEvent 横向滑动:", "disX= " + disX + " disY= " + disY);
                if(disX > maxHorizontalDistance){
                    // 当横向滑动距离大于 maxHorizontalDistance ，解除父 View 对事件的阻断
                    requestDisallowInterceptTouchEvent(false);
                }
            } else {
                // 纵向滑动
                LogUtils.e("dispatchTouchEvent 纵向滑动:", "disX= " + disX + " disY= " + disY);
                requestDisallowInterceptTouchEvent(true);
            }

        }else if (ev.getAction() == MotionEvent.ACTION_UP){
            // 恢复允许父 View 阻断事件
            requestDisallowInterceptTouchEvent(false);
        }

        return super.dispatchTouchEvent(ev);
    }
}
