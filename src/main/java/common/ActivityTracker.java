/*
 * Receives activity lifecycle callbacks and keeps foregroundActivity pointed at the latest
 * created, started or resumed activity, clearing it when that same activity is destroyed. When
 * built with an Application, it also adds each created activity to the shared
 * ScreenUtils.activities list and removes it on destroy. The no-argument form tracks only the
 * foreground activity.
 */
package common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.display.ScreenUtils;

/**
 * 页面生命周期跟踪
 * 无参：Toast 使用，记录当前前台页面
 * 传入 Application：记录全部已创建的页面（ScreenUtils.activities），退出应用时逐个关闭
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    /**
     * Not cleared on pause or stop, so it can still refer to a backgrounded activity until another
     * one starts or it is destroyed.
     */
    public Activity foregroundActivity;

    public ActivityTracker() {
        this.application = null;
    }

    public ActivityTracker(Application application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        foregroundActivity = activity;
        // The contains check keeps the list free of duplicates if the same instance is reported
        // twice.
        if (application != null && !ScreenUtils.activities.contains(activity)) {
            ScreenUtils.activities.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        foregroundActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foregroundActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the tracked one, so destroying a background
        // page leaves the reference in place.
        if (foregroundActivity == activity) {
            foregroundActivity = null;
        }
        if (application != null) {
            ScreenUtils.activities.remove(activity);
        }
    }
}
