// Replaces SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.footer.BallPulseFooter): no served artifact.
package com.scwang.smartrefresh.layout.footer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import java.util.ArrayList;

import ui.refresh.FooterPulseListener;

/**
 * 球脉冲底部加载组件：三个圆点依次缩放
 */
public class BallPulseFooter extends InternalAbstract implements RefreshFooter {

    // 三个圆点的缩放比例
    public float[] j = new float[]{1f, 1f, 1f};
    public int normalColor = 0xffeeeeee;
    public int animatingColor = 0xffe75946;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ArrayList<ValueAnimator> animators = new ArrayList<>();
    public final float circleSpacing;

    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        circleSpacing = 4 * density;
        setMinimumHeight((int) (60 * density));
        paint.setColor(normalColor);
        int[] delays = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.3f, 1f);
            animator.setDuration(750);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay(delays[i]);
            animator.addUpdateListener(new FooterPulseListener(this, i, this));
            animators.add(animator);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float radius = (Math.min(width, height) - circleSpacing * 2) / 6;
        float x = width / 2f - (radius * 2 + circleSpacing);
        float y = height / 2f;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            float translateX = x + (radius * 2) * i + circleSpacing * i;
            canvas.translate(translateX, y);
            canvas.scale(j[i], j[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void a(RefreshLayout layout, int height, int maxDragHeight) {
        paint.setColor(animatingColor);
        for (ValueAnimator animator : animators) {
            if (!animator.isStarted()) {
                animator.start();
            }
        }
    }

    @Override
    public int b(RefreshLayout layout, boolean success) {
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        j[0] = j[1] = j[2] = 1f;
        paint.setColor(normalColor);
        invalidate();
        return 0;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
    }
}
