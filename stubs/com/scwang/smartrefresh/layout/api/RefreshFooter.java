// Replaces SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshFooter): no served artifact.
package com.scwang.smartrefresh.layout.api;

/**
 * 加载底部
 */
public interface RefreshFooter extends RefreshInternal {
}
