/*
 * Plain holder grouping the application, its activity tracker and a LoadingDialog style; outside
 * code assigns all three.
 */
package common;

import com.prinolix.dyttcc.base.App;

import app.network.LoadingDialog;

/**
 * Toast 使用的应用上下文、前台页面跟踪与样式
 */
public final class AppContextHolder {
    public App application;
    public ActivityTracker activityTracker;
    public LoadingDialog style;
}
