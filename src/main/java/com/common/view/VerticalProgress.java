/*
 * Draws a light grey rounded track over the whole view, then a gold rounded bar rising from the
 * bottom to the share given by progress. setProgress stores a clamped value and invalidates the
 * view, so onDraw runs again with the new height.
 */
package com.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical bar filled from the bottom by progress out of 100, for the daily horoscope scores.
 */
public class VerticalProgress extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public VerticalProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.parseColor("#F2F2F2"));
        progressPaint.setColor(Color.parseColor("#E0A32E"));
    }

    /**
     * Clamped to 0..100.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // A corner radius of half the width gives the track and the bar fully round ends when the
        // view is taller than it is wide.
        float radius = width / 2f;
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        // At 0 only the track is drawn, so no sliver of the bar shows.
        if (progress > 0) {
            // Only the top edge depends on progress. For example, with height 200 and progress 30
            // the top is 200 - 60 = 140, so the bar fills the bottom 60 px.
            rect.set(0, height - height * progress / 100f, width, height);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
