/*
 * Replaces com.kongzue.dialog.util.view.ProgressView of the Kongzue Dialog library (v3), which no registry serves:
 * the circular, indeterminate spinner of its wait dialogs. A small working replacement on top of android.view.View,
 * with the members the app's own app.anim.ProgressViewProperty and app.anim.ViewAnimatorListener use
 * (d: the arc is growing, f: the start offset of the arc).
 */
package com.kongzue.dialog.util.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.anim.ProgressViewProperty;
import app.anim.ViewAnimatorListener;

public class ProgressView extends View {

    public static final int ANGLE_ANIMATOR_DURATION = 2000;
    public static final int SWEEP_ANIMATOR_DURATION = 900;
    public static final int MIN_SWEEP_ANGLE = 30;

    public final RectF bounds = new RectF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ObjectAnimator angleAnimator;
    public ObjectAnimator sweepAnimator;
    /** 弧长正在变长（出现阶段） */
    public boolean d = true;
    /** 弧起点的偏移角度 */
    public float f;
    public float currentGlobalAngle;
    public float currentSweepAngle;
    public float borderWidth;
    public boolean running;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderWidth = 3 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(Color.WHITE);

        angleAnimator = ObjectAnimator.ofFloat(this, new ProgressViewProperty(Float.class, "angle", 0), 360f);
        angleAnimator.setInterpolator(new LinearInterpolator());
        angleAnimator.setDuration(ANGLE_ANIMATOR_DURATION);
        angleAnimator.setRepeatMode(ValueAnimator.RESTART);
        angleAnimator.setRepeatCount(ValueAnimator.INFINITE);

        sweepAnimator = ObjectAnimator.ofFloat(this, new ProgressViewProperty(Float.class, "arc", 1), 360f - MIN_SWEEP_ANGLE * 2);
        sweepAnimator.setInterpolator(new DecelerateInterpolator());
        sweepAnimator.setDuration(SWEEP_ANIMATOR_DURATION);
        sweepAnimator.setRepeatMode(ValueAnimator.RESTART);
        sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
        sweepAnimator.addListener(new ViewAnimatorListener(this, 1));
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        angleAnimator.start();
        sweepAnimator.start();
        invalidate();
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        angleAnimator.cancel();
        sweepAnimator.cancel();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (angleAnimator == null) {
            return;
        }
        if (visibility == VISIBLE && isAttachedToWindow()) {
            start();
        } else if (visibility != VISIBLE) {
            stop();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float half = borderWidth / 2f;
        bounds.set(half + getPaddingLeft(), half + getPaddingTop(),
                w - half - getPaddingRight(), h - half - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float startAngle = currentGlobalAngle - f;
        float sweepAngle = currentSweepAngle;
        if (d) {
            sweepAngle += MIN_SWEEP_ANGLE;
        } else {
            startAngle = startAngle + sweepAngle;
            sweepAngle = 360 - sweepAngle - MIN_SWEEP_ANGLE;
        }
        canvas.drawArc(bounds, startAngle, sweepAngle, false, paint);
    }

    public void setCurrentGlobalAngle(float angle) {
        currentGlobalAngle = angle;
        invalidate();
    }

    public float getCurrentGlobalAngle() {
        return currentGlobalAngle;
    }

    public void setCurrentSweepAngle(float angle) {
        currentSweepAngle = angle;
        invalidate();
    }

    public float getCurrentSweepAngle() {
        return currentSweepAngle;
    }
}
