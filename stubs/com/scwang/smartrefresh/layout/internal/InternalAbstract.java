// Replaces SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.internal.InternalAbstract): no served artifact.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 头部/底部的基础实现
 */
public abstract class InternalAbstract extends RelativeLayout implements RefreshInternal {

    public SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    /**
     * Each hook in this stub is empty or gives a fixed value; the library's base class hands these
     * calls on to a wrapped header or footer when it holds one.
     */
    @Override
    public void a(RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public int b(RefreshLayout layout, boolean success) {
        return 0;
    }

    @Override
    public void c(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public void f(boolean isDragging, int offset, int height, int maxDragHeight, float percent) {
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
    }
}
