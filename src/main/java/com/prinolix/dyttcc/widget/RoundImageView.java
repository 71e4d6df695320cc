/*
 * An ImageView that clips its content to a rounded rectangle covering the whole view, with one
 * radius in pixels for all corners: 20 unless setRadius changes it.
 */
package com.prinolix.dyttcc.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {
    public int radius = 20;
    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The path is rebuilt from the current size on every draw, so the clip follows resizes
        // without any stored state.
        Path path = new Path();
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        path.addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    public void setRadius(int radius) {
        // The new radius takes effect at the next draw, because this setter does not request one
        // itself.
        this.radius = radius;
    }
}
