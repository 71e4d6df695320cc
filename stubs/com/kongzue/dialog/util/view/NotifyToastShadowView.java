/*
 * Replaces com.kongzue.dialog.util.view.NotifyToastShadowView of the Kongzue Dialog library (v3), which no registry
 * serves: the container of its notification toasts, drawn as a rounded card with a soft shadow behind its children.
 * A small working replacement on top of android.widget.FrameLayout (app.anim.ViewAnimatorListener hides it when
 * its fade-out animation ends).
 */
package com.kongzue.dialog.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NotifyToastShadowView extends FrameLayout {

    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF cardRect = new RectF();
    public float radius;
    public float shadowSize;

    public NotifyToastShadowView(Context context) {
        this(context, null);
    }

    public NotifyToastShadowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotifyToastShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 8 * density;
        shadowSize = 6 * density;
        int pad = (int) shadowSize;
        setPadding(pad, pad, pad, pad);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setShadowLayer(shadowSize, 0, shadowSize / 3f, 0x40000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        cardRect.set(shadowSize, shadowSize, getWidth() - shadowSize, getHeight() - shadowSize);
        canvas.drawRoundRect(cardRect, radius, radius, shadowPaint);
        super.onDraw(canvas);
    }
}
