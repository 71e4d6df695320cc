// Replaces SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshHeader): no served artifact.
package com.scwang.smartrefresh.layout.api;

/**
 * 刷新头部
 */
public interface RefreshHeader extends RefreshInternal {
}
