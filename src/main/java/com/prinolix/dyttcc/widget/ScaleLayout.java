/*
 * A RelativeLayout whose height follows its width: onMeasure turns the width spec into a height
 * spec using a height-to-width ratio plus a vertical pixel offset, set from XML or the setters.
 */
package com.prinolix.dyttcc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cc.vod.mov.R;

public class ScaleLayout extends RelativeLayout {

  public float widthHeightScale;
  public float offsetY;

  public ScaleLayout(Context context) {
    super(context);
  }

  public ScaleLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ScaleLayout);
    // Index 1 is a direct ratio; -1 marks it absent, and only then are the width/height pair and
    // offset read.
    widthHeightScale = typedArray.getFloat(1, -1f);
    if (widthHeightScale == -1) {
      float width = typedArray.getFloat(2, -1);
      float height = typedArray.getFloat(3, -1);
      offsetY = typedArray.getDimensionPixelOffset(0, 0);
      // For example, width 16 and height 9 give 0.5625.
      if (width > 0.0f && height > 0.0f)
        widthHeightScale = height / width;
    }
    typedArray.recycle();
  }

  public ScaleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (widthHeightScale > 0) {
      // A 1000 px width with ratio 0.5625 and offset 20 gives 582 px, using the width's mode.
      heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * widthHeightScale + offsetY), MeasureSpec.getMode(widthMeasureSpec));
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  public void setWidthAndHeightScale(float widthAndHeightScale) {
    widthHeightScale = widthAndHeightScale;
    // Remeasures so the new ratio applies; a ratio of zero or below restores plain measuring.
    requestLayout();
  }

  public void setOffsetY(float offsetY) {
    this.offsetY = offsetY;
    requestLayout();
  }
}
