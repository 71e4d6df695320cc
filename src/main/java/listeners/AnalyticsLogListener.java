/*
 * Long-click listener whose only branch returns true for every type, consuming the long press so
 * no default long-click handling follows.
 */
package listeners;

import android.view.View;

/**
 * 首页底部导航各按钮的长按（0 首页、1 短视频、2 直播、3 游戏、4 我的）：消费长按，不弹出导航按钮的标题提示
 */
public final class AnalyticsLogListener implements View.OnLongClickListener {
    public final int type;

    public AnalyticsLogListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            default:
                return true;
        }
    }
}
