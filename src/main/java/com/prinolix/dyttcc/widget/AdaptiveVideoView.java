/*
 * A VideoView subclass whose onMeasure override only calls super, so its sizing is exactly that of
 * VideoView.
 */
package com.prinolix.dyttcc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class AdaptiveVideoView extends VideoView {
    public AdaptiveVideoView(Context context) {
        super(context);
    }

    public AdaptiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaptiveVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
