// Replaces SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout): no served artifact.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 刷新布局
 */
public interface RefreshLayout {

    ViewGroup getLayout();

    RefreshState getState();
}
