/*
 * Runs one of several deferred actions, chosen by type, and casts owner to the class that type
 * expects. The constructor only stores both values and all the work happens in run. Whoever posts
 * the task must pair each type with a matching owner, or run fails with a ClassCastException. Any
 * type not listed falls to the default branch, which treats owner as a CommentFragment.
 */
package app.task;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.prinolix.dyttcc.ui.activity.CupSplashActivity;
import com.prinolix.dyttcc.ui.activity.CupVodSeriesPlayActivity;

import app.ui.listeners.BindAccountClickListener;
import app.ui.listeners.ConfigCallback;
import app.ui.listeners.ConfigDohCallback;
import app.ui.listeners.MultiCaseObserver;
import app.vod.ui2.CommentFragment;
import app.vod.ui2.ShortVodFragment;
import app.vod.ui2.ShortVodObserver;
import app.vod.ui2.VodCommentFragment;

/**
 * 延时/切回主线程执行的任务，按 type 区分：
 * 15 绑定提现账号成功后关闭页面；16、17 线路（DoH / DNS 配置）可用后开始初始化；
 * 18 选集列表定位后播放；22、24 评论输入框弹出软键盘；23 短视频列表刷新后播放第一个可见条目
 */
public final class DomainSwitchTask implements Runnable {
    public final int type;
    public final Object owner;

    public DomainSwitchTask(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (type) {
            case 15: {
                ((BindAccountClickListener) owner).activity.finish();
                break;
            }
            case 16: {
                CupSplashActivity activity = ((ConfigDohCallback) owner).activity;
                // Initialisation is skipped once the splash Activity is finishing, since the
                // delayed task may run after the page has closed.
                if (!activity.isFinishing()) {
                    CupSplashActivity.startInit(activity);
                }
                break;
            }
            case 17: {
                CupSplashActivity activity = ((ConfigCallback) owner).activity;
                if (!activity.isFinishing()) {
                    CupSplashActivity.startInit(activity);
                }
                break;
            }
            case 18: {
                // The owner's target must be the series play Activity. Its series recycler is
                // passed in so the first visible row starts playing.
                CupVodSeriesPlayActivity activity = (CupVodSeriesPlayActivity) ((MultiCaseObserver) owner).target;
                CupVodSeriesPlayActivity.playFirstVisibleItem(activity, activity.seriesRecycler);
                break;
            }
            case 22: {
                showSoftInput(((VodCommentFragment) owner).editComment);
                break;
            }
            case 23: {
                ShortVodFragment fragment = ((ShortVodObserver) owner).fragment;
                // Passes the fragment's own list, so the first row visible after the refresh
                // starts playing.
                ShortVodFragment.playFirstVisibleItem(fragment, fragment.shortVodList);
                break;
            }
            default: {
                // 24
                showSoftInput(((CommentFragment) owner).inputEdit);
                break;
            }
        }
    }

    private static void showSoftInput(EditText editText) {
        // A null view is ignored. Focus is requested first because the input method opens only for
        // a focused view, and SHOW_IMPLICIT leaves the final decision to the system.
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
