/*
 * Reacts to the end of startup initialization on the splash activity held as owner. Every type
 * takes the default branch, so owner must be a CupSplashActivity or the cast fails. On success it
 * updates the status text and starts the init and live-list fetches. On error it shows a toast,
 * clears initStarted and schedules a retry.
 */
package startup;

import com.prinolix.dyttcc.ui.activity.CupSplashActivity;

import app.util.ToastUtil;

/**
 * 启动初始化的结果回调，按 type 区分；10 = 启动页：本地配置解析完成后向服务器请求初始化数据，
 * 结果由启动页观察 initResult 处理（进入广告或首页）
 */
public final class InitCallback {
    public final int type;
    public final Object owner;

    public InitCallback(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    public final void onSuccess() {
        switch (type) {
            default: {
                CupSplashActivity activity = (CupSplashActivity) owner;
                // Returns once the activity is finishing, so no views are touched and no requests
                // start for a closing screen.
                if (activity.isFinishing()) {
                    return;
                }
                activity.appNameDescView.setText("正在加载配置，请稍候..");
                activity.viewModel.fetchInit();
                activity.viewModel.fetchLiveList();
                break;
            }
        }
    }

    public final void onError() {
        switch (type) {
            default: {
                // 初始化失败：允许重新初始化，稍后重走线路检查
                CupSplashActivity activity = (CupSplashActivity) owner;
                if (activity.isFinishing()) {
                    return;
                }
                ToastUtil.showToast("初始化失败，正在重试...");
                // Clearing initStarted before scheduling lets the retry run initialization again.
                activity.initStarted = false;
                activity.scheduleRetry();
                break;
            }
        }
    }
}
