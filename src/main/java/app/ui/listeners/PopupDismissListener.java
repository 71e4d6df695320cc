/*
 * Restores full window opacity when a popup closes, for popups opened from several activities and
 * fragments. The untyped target is cast to the type the action implies, so the action and target
 * must match or the cast throws ClassCastException. The activities change alpha in their own
 * window's layout params. Case 4 goes through the activity field from BaseActivity, and the two
 * comment fragments reach the window through their context cast to Activity. The two play
 * fragments delegate to their own setWindowAlpha.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import app.vod.ui2.CommentFragment;
import app.vod.ui2.PlayStudioFragment;
import app.vod.ui2.VodCommentFragment;
import app.vod.ui2.VodPlayFragment;

import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.ui.activity.CupAccountAndSecurityActivity;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;
import com.prinolix.dyttcc.ui.activity.CupShareActivity;
import com.prinolix.dyttcc.ui.activity.CupStudioDetailActivity;
import com.prinolix.dyttcc.ui.activity.CupVodSeriesPlayActivity;

import app.base.BaseFragment;

/**
 * 弹窗关闭时复原窗口透明度 (PopupWindow.OnDismissListener)
 * 通过 action 参数区分九种弹窗入口行为：
 * <ul>
 *   <li>0 = 账号安全页：复原透明度</li>
 *   <li>1 = 详情页：复原透明度</li>
 *   <li>2 = 分享页：复原透明度</li>
 *   <li>3 = 工作室详情页：复原透明度</li>
 *   <li>4 = 视频播放页（BaseActivity）：复原透明度</li>
 *   <li>5 = VodCommentFragment：复原透明度，context 为 Activity 类型</li>
 *   <li>6 = CommentFragment：复原透明度，context 为 Activity 类型</li>
 *   <li>7 = VodPlayFragment：调用 setWindowAlpha(1.0F)</li>
 *   <li>8 = PlayStudioFragment：调用 setWindowAlpha(1.0F)</li>
 * </ul>
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    /**
     * Chooses both the cast and the restore path; any value outside 0 to 7 falls into the
     * PlayStudioFragment branch.
     */
    public final int action;
    /**
     * Holds the screen or fragment; its real type is fixed only by action.
     */
    public final Object target;
    public PopupDismissListener(Object obj, int type) {
        action = type;
        target = obj;
    }
    @Override
    public final void onDismiss() {
        switch (this.action) {
            case 0: {
                Activity obj = (CupAccountAndSecurityActivity) target;
                // The params are read, changed and passed back through setAttributes; the window
                // applies the new alpha only on that call.
                android.view.WindowManager.LayoutParams attributes = obj.getWindow().getAttributes();
                // 1.0 is fully opaque.
                attributes.alpha = 1.0F;
                obj.getWindow().setAttributes(attributes);
                break;
            }
            case 1: {
                Activity obj = (CupDetailActivity) target;
                android.view.WindowManager.LayoutParams attributes2 = obj.getWindow().getAttributes();
                attributes2.alpha = 1.0F;
                obj.getWindow().setAttributes(attributes2);
                break;
            }
            case 2: {
                Activity obj = (CupShareActivity) target;
                android.view.WindowManager.LayoutParams attributes3 = obj.getWindow().getAttributes();
                attributes3.alpha = 1.0F;
                obj.getWindow().setAttributes(attributes3);
                break;
            }
            case 3: {
                Activity obj = (CupStudioDetailActivity) target;
                android.view.WindowManager.LayoutParams attributes4 = obj.getWindow().getAttributes();
                attributes4.alpha = 1.0F;
                obj.getWindow().setAttributes(attributes4);
                break;
            }
            case 4: {
                BaseActivity obj = (CupVodSeriesPlayActivity) target;
                // Case 4 reaches the window through the inherited activity field, not through the
                // target itself.
                android.view.WindowManager.LayoutParams attributes5 = obj.activity.getWindow().getAttributes();
                attributes5.alpha = 1.0F;
                obj.activity.getWindow().setAttributes(attributes5);
                break;
            }
            case 5: {
                BaseFragment fragment = (VodCommentFragment) target;
                // The fragment's context field is cast to Activity; a context of any other kind
                // throws here.
                android.view.WindowManager.LayoutParams attributes6 = ((Activity) fragment.context).getWindow().getAttributes();
                attributes6.alpha = 1.0F;
                ((Activity) fragment.context).getWindow().setAttributes(attributes6);
                break;
            }
            case 6: {
                BaseFragment fragment = (CommentFragment) target;
                android.view.WindowManager.LayoutParams attributes7 = ((Activity) fragment.context).getWindow().getAttributes();
                attributes7.alpha = 1.0F;
                ((Activity) fragment.context).getWindow().setAttributes(attributes7);
                break;
            }
            case 7: {
                VodPlayFragment vodFrag = (VodPlayFragment) target;
                // The play fragments make the window change through their own setWindowAlpha.
                vodFrag.setWindowAlpha(1.0F);
                break;
            }
            // Also taken for any unlisted action, which then requires the target to be a
            // PlayStudioFragment.
            default: {
                PlayStudioFragment studioFrag = (PlayStudioFragment) target;
                studioFrag.setWindowAlpha(1.0F);
                break;
            }
        }
    }
}
