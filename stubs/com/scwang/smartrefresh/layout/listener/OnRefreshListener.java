// Replaces SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.OnRefreshListener): no served artifact.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 刷新监听器
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
