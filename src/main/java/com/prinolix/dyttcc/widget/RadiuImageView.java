/*
 * An ImageView that clips its drawing to a rectangle with a separately sized curve at each corner.
 * loadAttributes reads a shared radius and four per-corner radii from XML. onLayout records the
 * current size, and onDraw builds a clip path from those values before the image is drawn.
 * Clipping is skipped when the view is too small for its corners.
 */
package com.prinolix.dyttcc.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import cc.vod.mov.R;

@SuppressLint("AppCompatCustomView")
public class RadiuImageView extends ImageView {

  public float width, height;
  public int radius;
  public int topLeftRadius;
  public int topRightRadius;
  public int bottomLeftRadius;
  public int bottomRightRadius;

  public RadiuImageView(Context context) {
    this(context, null);
    loadAttributes(context, null);
  }

  public RadiuImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
    loadAttributes(context, attrs);
  }

  public RadiuImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    loadAttributes(context, attrs);
  }

  public final void loadAttributes(Context context, AttributeSet attrs){
    // Attributes are read by fixed index within RoundCornerImageView: index 4 is the shared
    // radius, and indices 0 to 3 are the per-corner values.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
    radius = typedArray.getDimensionPixelOffset(4, 0);
    topLeftRadius = typedArray.getDimensionPixelOffset(1, 0);
    topRightRadius = typedArray.getDimensionPixelOffset(3, 0);
    bottomRightRadius = typedArray.getDimensionPixelOffset(2, 0);
    bottomLeftRadius = typedArray.getDimensionPixelOffset(0, 0);
    // A corner left at 0 takes the shared radius, so no corner can be square while the shared
    // radius is non-zero.
    if (topLeftRadius == 0) topLeftRadius = radius;
    if (topRightRadius == 0) topRightRadius = radius;
    if (bottomRightRadius == 0) bottomRightRadius = radius;
    if (bottomLeftRadius == 0) bottomLeftRadius = radius;
    typedArray.recycle();
  }

  @Override
  public final void onDraw(Canvas canvas) {
    int leftOffset = Math.max(topLeftRadius, bottomLeftRadius);
    int rightOffset = Math.max(topRightRadius, bottomRightRadius);
    int widthOffset = leftOffset + rightOffset;

    int topOffset = Math.max(topLeftRadius, topRightRadius);
    int bottomOffset = Math.max(bottomLeftRadius, bottomRightRadius);
    int heightOffset = topOffset + bottomOffset;

    // Clips only when the corners fit: with all radii 20, both offsets are 40, so a 100 by 60 view
    // is clipped but a 100 by 40 view is drawn square, because height must strictly exceed the
    // sum.
    if(width >= widthOffset && height > heightOffset) {
      Path path = new Path();
      path.moveTo(topLeftRadius, 0);
      path.lineTo(width - topRightRadius, 0);
      // Each corner is a quadratic curve whose control point is the rectangle's corner, which
      // gives a rounded but not exactly circular corner.
      path.quadTo(width, 0, width, topRightRadius);
      path.lineTo(width, height - bottomRightRadius);
      path.quadTo(width, height, width - bottomRightRadius, height);
      path.lineTo(bottomLeftRadius, height);
      path.quadTo(0, height, 0, height - bottomLeftRadius);
      path.lineTo(0, topLeftRadius);
      path.quadTo(0, 0, topLeftRadius, 0);
      canvas.clipPath(path);
    }
    super.onDraw(canvas);
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Both stay 0 until the first layout, so the strict height test fails and nothing drawn before
    // then is clipped.
    width = getWidth();
    height = getHeight();
  }
}
