/*
 * Draws a circular progress ring in three layers: a light grey full circle, a yellow round-capped
 * arc, and a centred whole-number percentage. The arc starts at twelve o'clock and sweeps
 * clockwise by progress/mMax of a full turn. The progress and mMax XML attributes are read in the
 * constructor, and mMax stays the scale for every later draw. setProgress stores the value and
 * invalidates the view, so each onDraw recomputes geometry from the current size.
 */
package com.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.common.util.AppUserUtils;
import com.welnolia.tianji.R;

public class CircularProgressBar extends View {
    private Paint backgroundPaint;  // 背景画笔
    private Paint progressPaint;    // 进度条画笔
    private Paint ballPaint;        // 小球画笔
    private Paint textPaint;        // 文字画笔
    /**
     * The 38 default is replaced in init by 10dp converted to pixels; both ring paints use it.
     */
    private float strokeWidth = 38; // 进度条宽度
    private float progress = 0;     // 进度
    /**
     * mMax is the value that maps to a full 360-degree turn and to 100 in the centre text.
     */
    private int mProgress, mMax = 360; // 进度值和最大值
    private RectF rectF;
    private Path arcPath;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // The current field values serve as defaults, so missing attributes leave progress 0 and
        // max 360.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, defStyleAttr, defStyleRes);
        //初始化进度值
        mProgress = ta.getInt(R.styleable.CircularProgressBar_progress, mProgress);
        mMax = ta.getInt(R.styleable.CircularProgressBar_mMax, mMax);

        init();
        setProgress(mProgress);

        //回收
        ta.recycle();
    }

    private void init() {
        strokeWidth = AppUserUtils.dip2px(10, getContext());

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.parseColor("#F2F2F2"));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.parseColor("#FED104"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND); // 设置画笔末端为圆头

        ballPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ballPaint.setColor(Color.RED);
        ballPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(AppUserUtils.sp2px(getContext(), 40));
        textPaint.setTextAlign(Paint.Align.CENTER);

        rectF = new RectF();
        arcPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // For a 200x300 view with a 30px stroke: centre (100,150), radius 100-15=85, so the
        // stroke's outer edge lands exactly on the view's narrower edge.
        float radius = Math.min(centerX, centerY) - strokeWidth / 2; //减去画笔宽度的一半，避免越界显示不全

        // 绘制背景圆环
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);

        // 绘制进度圆环
        rectF.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // Example: progress 90 with mMax 360 gives 90 degrees; progress 50 with mMax 100 gives 180
        // degrees, and the text shows 50.
        float angle = progress * 360 / mMax;

        double radians = Math.toRadians(angle - 90);
        Log.e("angleRadians", "angleRadians--->" + radians + "-angle-->" + angle);
        // 计算小球位置
        float ballX = centerX + (float) (radius * Math.cos(radians));

        float y = (float) (radius * Math.sin(radians));

        // -90 degrees is twelve o'clock, and a positive sweep runs clockwise. The text below is
        // vertically centred by moving the baseline down by half of -(descent + ascent).
        canvas.drawArc(rectF, -90, angle, false, progressPaint);

        // 绘制文字
        canvas.drawText(((int) (((progress / mMax) * 100))) + "", centerX, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    /**
     * The value is not clamped; above mMax the arc becomes a full circle and the text exceeds 100.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
