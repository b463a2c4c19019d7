/*
 * Draws a ring progress indicator: a full circle in the background color and, over it, an arc that
 * starts at the top and sweeps clockwise by progress times 360 degrees. The constructor reads the
 * display density before initPaints, so both stroke widths are strokeWidth dp scaled to pixels.
 * setProgress and setColorResId change state and call invalidate() to redraw.
 */
package com.welnolia.tianji.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.welnolia.tianji.R;

public class CircleProgress extends View {
    public Paint progressPaint;
    public Paint backgroundPaint;

    /**
     * Stroke width in dp; it is multiplied by density wherever it is used.
     */
    public float strokeWidth = 3f;
    public float circleSize = 112f;
    /**
     * Fraction of the circle; the default of 0.3 gives 108 degrees.
     */
    public float progress = 0.3f;

    public float density = 3;


    public CircleProgress(Context context,
                          AttributeSet attrs,
                          int defaultStyleRes) {
        this(context, attrs);

    }

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context,
                          AttributeSet attrs) {
        super(context, attrs);

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        // A density of 3 turns the 3 dp stroke into 9 px.
        density = dm.density;

        setupDefaults(context, attrs);
        readAttributes(context, attrs);
        initPaints(context, attrs);
    }

    public final void setupDefaults(Context context, AttributeSet attributeSet) {

    }

    public final void initPaints(Context context, AttributeSet attributeSet) {
        progressPaint = new Paint();
        progressPaint.setColor(getContext().getResources().getColor(R.color.weather_air_1));
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth * density);


        backgroundPaint = new Paint();
        backgroundPaint.setColor(getContext().getResources().getColor(R.color.base_bg));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth * density);
    }


    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attributeSet,
                R.styleable.TemperatureView,
                0, 0);

        int indexCount = attributes.getIndexCount();

        for (int i = 0; i < indexCount; i++) {
            attributes.getIndex(i);
        }
        attributes.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgressArc(canvas);
    }

    public final void drawProgressArc(Canvas canvas) {

        int width = this.getWidth();
        int height = this.getHeight();

        int x = 0;
        int y = 0;
        // The oval is inset by one full stroke on each side. A 120 by 120 px view at density 3
        // gives the rect 9, 9, 111, 111, and since strokes are centered on the path this leaves a
        // 4.5 px margin.
        float left = x + strokeWidth * density;
        float top = y + strokeWidth * density;
        float right = width - strokeWidth * density;
        float bottom = height - strokeWidth * density;
        RectF rectF = new RectF(left, top, right, bottom);
        int progressDegree = Math.round(progress * 360f);
        canvas.drawArc(rectF, 0, 360f, false, backgroundPaint);
        // Angle -90 is the top of the oval, and a positive sweep goes clockwise.
        canvas.drawArc(rectF, -90f, progressDegree, false, progressPaint);
    }

    /**
     * Takes a color resource id, not a color value.
     */
    public void setColorResId(int id) {
        progressPaint.setColor(getContext().getResources().getColor(id));
        invalidate();
    }

    public void setProgress(float progress) {
        // Values above 1 are capped at 1; values below 0 are kept as given.
        this.progress = progress > 1 ? 1f : progress;
        invalidate();
    }
}
