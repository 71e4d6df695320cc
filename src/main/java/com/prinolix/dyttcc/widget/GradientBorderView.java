/*
 * Draws a double rounded frame over the whole view: an outer stroke shaded top to bottom between
 * two colors, and a white stroke inset inside it. Paints and rectangles are created once in init
 * and reused. onDraw only fits the rectangles to the current size and strokes them. Every length
 * is given in mm and converted with AutoSizeUtils.mm2px.
 */
package com.prinolix.dyttcc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GradientBorderView extends View {
    public Paint gradientPaint;
    public Paint borderPaint;
    public RectF outerRect;
    public RectF innerRect;
    public GradientBorderView(Context context) {
        super(context);
        init();
    }

    public GradientBorderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerRect = new RectF();
        innerRect = new RectF();

        // 设置内层白色圆角矩形
        borderPaint.setColor(Color.parseColor("#FFFFFF")); // 白色
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(AutoSizeUtils.mm2px(getContext(), 3)); // 白色边框宽度

        // 设置外层梯度边框
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, 100,
                Color.parseColor("#DF657F"), Color.parseColor("#4F87C0"), Shader.TileMode.CLAMP); // 梯度颜色
        // The gradient runs from y 0 to y 100 in pixels whatever the view height; with CLAMP,
        // every row below 100 px uses the end color, so a 300 px tall frame shades only its top
        // third.
        gradientPaint.setShader(linearGradient);
        gradientPaint.setStyle(Paint.Style.STROKE);
        gradientPaint.setStrokeWidth(AutoSizeUtils.mm2px(getContext(), 5)); // 梯度边框宽度
    }

    @Override
    public final void onDraw( Canvas canvas) {
        super.onDraw(canvas);
        // 计算外层和内层矩形
        outerRect.set(0, 0, getWidth(), getHeight());
        // The white frame is inset 4.5 mm on each side; if 4.5 mm converts to 10 px, a view 200 px
        // wide gets a white frame spanning x 10 to 190.
        innerRect.set(AutoSizeUtils.mm2px(getContext(), 4.5f),
                AutoSizeUtils.mm2px(getContext(), 4.5f),
                getWidth() - AutoSizeUtils.mm2px(getContext(), 4.5f),
                getHeight() - AutoSizeUtils.mm2px(getContext(), 4.5f));

        // 绘制外层梯度边框
        canvas.drawRoundRect(outerRect, AutoSizeUtils.mm2px(getContext(), 10), AutoSizeUtils.mm2px(getContext(), 10), gradientPaint);

        // 绘制内层白色圆角矩形
        canvas.drawRoundRect(innerRect, AutoSizeUtils.mm2px(getContext(), 6), AutoSizeUtils.mm2px(getContext(), 6), borderPaint);
    }
}
