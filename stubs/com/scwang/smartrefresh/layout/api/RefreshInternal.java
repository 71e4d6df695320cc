// Replaces SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshInternal): no served artifact.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 头部和底部的共同接口
 */
public interface RefreshInternal {

    View getView();

    SpinnerStyle getSpinnerStyle();

    /** 开始动画（刷新或加载开始） */
    void a(RefreshLayout layout, int height, int maxDragHeight);

    /** 动画结束，返回完成动画的时长 */
    int b(RefreshLayout layout, boolean success);

    /** 水平拖动 */
    void c(float percentX, int offsetX, int offsetMax);

    /** 是否支持水平拖动 */
    boolean d();

    /** 拖动或回弹中的位移 */
    void f(boolean isDragging, int offset, int height, int maxDragHeight, float percent);

    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
