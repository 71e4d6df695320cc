/*
 * Draws a row of red bars whose tops are picked at random on every draw, so each frame shows a
 * different wave. onMeasure sets the view size and bar width. onDraw places five bars using those
 * values. It then queues a delayed message to a WaveRefreshHandler that holds this view.
 */
package com.prinolix.dyttcc.ui.tv.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import refresh.WaveRefreshHandler;

import java.util.Random;

public class AudioWaveView extends View {

    public Paint barPaint;
    public RectF barRect1, barRect2, barRect3, barRect4, barRect5;
    public Random random;

    public int viewWidth, viewHeight;
    public int barWidth;
    public final int barCount = 7;

    public AudioWaveView(Context context) {
        super(context);
        init();
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        barPaint = new Paint();
        barPaint.setColor(Color.RED);
        barPaint.setStyle(Paint.Style.FILL);
        random = new Random();
        barRect1 = new RectF();
        barRect2 = new RectF();
        barRect3 = new RectF();
        barRect4 = new RectF();
        barRect5 = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each bar starts one bar width plus an 8 px gap after the previous one; with a 300 px
        // width, barWidth is 36 and space is 44, so bars start at x 0, 44, 88, 132 and 176.
        int space = barWidth + 8;

        // Tops fall between 0 and viewHeight - 1 and bottoms sit at viewHeight, so each bar is at
        // least one pixel tall; nextInt needs a bound above zero, so a measure pass with a
        // positive height must come before drawing.
        var top1 = random.nextInt(viewHeight);
        barRect1.set(0, top1, barWidth, viewHeight);

        var top2 = random.nextInt(viewHeight);
        barRect2.set(space, top2, barWidth + space, viewHeight);

        var top3 = random.nextInt(viewHeight);
        barRect3.set(space * 2, top3, barWidth + space * 2, viewHeight);

        var top4 = random.nextInt(viewHeight);
        barRect4.set(space * 3, top4, barWidth + space * 3, viewHeight);

        var top5 = random.nextInt(viewHeight);
        barRect5.set(space * 4, top5, barWidth + space * 4, viewHeight);

        canvas.drawRect(barRect1, barPaint);
        canvas.drawRect(barRect2, barPaint);
        canvas.drawRect(barRect3, barPaint);
        canvas.drawRect(barRect4, barPaint);
        canvas.drawRect(barRect5, barPaint);
        // Every draw queues an empty message with what 0, to be delivered 200 ms later.
        handler.sendEmptyMessageDelayed(0, 200);
    }

    /**
     * Field initializers run right after super() returns, so the handler exists before any draw.
     */
    public final WaveRefreshHandler handler = new WaveRefreshHandler(this);

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Removes the six 8 px gaps between seven bars and divides what is left, using integer
        // division: (300 - 48) / 7 = 36.
        barWidth = (viewWidth - (barCount - 1) * 8) / barCount;
    }
}
