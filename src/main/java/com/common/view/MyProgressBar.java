/*
 * Shows a horizontal progress bar with a label that slides along above its fill point. setProgress
 * sets the label text and, once the view has a measured width, starts a worker thread. That thread
 * steps the bar from 1 up to the target every 10 ms and posts a margin update for each step. If
 * setProgress runs before the first measure, onMeasure replays it with the stored value as soon as
 * a width exists.
 */
package com.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.common.base.ui.Ui;
import com.common.util.UiUtils;
import com.welnolia.tianji.R;

public class MyProgressBar extends LinearLayout {
    private TextView mTvp;
    private ProgressBar mPb;
    private int mW, mWidthSize;

    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_progress_c, this);
        mTvp = findViewById(R.id.tv_lucky_num);
        mPb = findViewById(R.id.pB_luck);
    }

    private int num;

    /**
     * Before the first measure the width is 0, so the animation is deferred until onMeasure calls
     * this again with the stored num.
     */
    private void invidateWidth(int num) {
        mW = getMeasuredWidth();
        if (mW == 0) {
            return;
        }
        updateProgress(num);
    }

    private void updateProgress(final int progress) {
        // Each call starts a new thread; at 10 ms per step, a target of 100 takes about one
        // second.
        new Thread(() -> {
            for (int i = 1; i <= progress; i++) {
                mPb.setProgress(i);
                updateTop(i);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void updateTop(final int progress) {
        // Layout-parameter changes are handed to UiUtils.post instead of being applied on the
        // worker thread.
        UiUtils.post(new Runnable() {
            @Override
            public void run() {
                int masureW = mTvp.getMeasuredWidth();
                int halfNum = masureW / 2;
                // Example with mW 600 and a 200px label: at 50, numW=300, so the margin is 200 and
                // the label is centred on the fill point. At 10 the margin would be -40 and clamps
                // to 0; at 90, numW=540 exceeds 500, so the label sits flush right at 400.
                int numW = (int) (0.01 * progress * (mW));
                int delta = numW - halfNum;
                if (delta < 0) {
                    delta = 0;
                } else if (numW > mW - halfNum) {
                    delta = mW - masureW;
                }
                LinearLayout.LayoutParams lp = (LayoutParams) mTvp.getLayoutParams();
                lp.leftMargin = delta;
                mTvp.setLayoutParams(lp);
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only the first measure that finds no cached width replays the pending progress; later
        // measures leave mW unchanged.
        if (mW == 0) {
            invidateWidth(num);
        }
    }

    public void setProgress(int num) {
        this.num = num;
        com.common.base.ui.Ui.setText(mTvp, "好运值：" + num);
        invidateWidth(num);
    }
}
