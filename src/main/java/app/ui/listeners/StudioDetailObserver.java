/*
 * Reacts to LiveData results on the studio detail screen, with the mode picking the handling. In
 * both modes code "1" calls setupPlayer on the activity and a null result does nothing. Mode 0
 * otherwise toasts the server message or a fallback text. Any other mode toasts the message for
 * "0", shows the dialog_look_vod_vip dialog for "2", calls the view model's advUnlockVod for "3",
 * and ignores every other code.
 */
package app.ui.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.ui.activity.CupStudioDetailActivity;

import app.dialog.DialogBuilder;
import app.ui.listeners.LoadMoreListener;
import app.util.PlayerCallback;
import app.util.ToastUtil;

public final class StudioDetailObserver implements Observer {

    public final int mode;

    public final CupStudioDetailActivity activity;

    public StudioDetailObserver(CupStudioDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        CupStudioDetailActivity tz = activity;
        switch (mode) {
            case 0: {
                BaseBean result = (BaseBean) obj;
                if (result != null) {
                    String code = result.getCode();
                    if (TextUtils.equals("1", code)) {
                        CupStudioDetailActivity.setupPlayer(tz);
                    } else {
                        String msg = result.getMsg();
                        // A null or empty message falls back to the generic retry text.
                        ToastUtil.showToast(TextUtils.isEmpty(msg) ? "发生未知错误~, 请重试" : msg);
                    }
                }
                break;
            }
            default: {
                BaseBean result = (BaseBean) obj;
                if (result != null) {
                    String code = result.getCode();
                    if (TextUtils.equals("1", code)) {
                        CupStudioDetailActivity.setupPlayer(tz);
                    } else if (TextUtils.equals("0", code)) {
                        ToastUtil.showToast(result.getMsg());
                    } else if (TextUtils.equals("2", code)) {
                        BaseActivity context = tz.context;
                        // The dialog callback is a LoadMoreListener with code 19 wrapped around a
                        // PlayerCallback with code 0.
                        PlayerCallback shodow = new PlayerCallback(0);
                        LoadMoreListener shodow1 = new LoadMoreListener(shodow, 19);
                        int layoutId = R.layout.dialog_look_vod_vip;
                        DialogBuilder.create(context, layoutId, shodow1).setCancelable(true);
                    } else if (TextUtils.equals("3", code)) {
                        result.getData();
                        // The key passed on joins the live id and the current play index with an
                        // underscore, e.g. live id 88 at play index 2 gives "88_2".
                        int playIndex = tz.vodInfo.playIndex;
                        StringBuilder sb = new StringBuilder();
                        sb.append(tz.studioVod.getLiveId());
                        sb.append("_");
                        sb.append(playIndex);
                        String vcoin = sb.toString();
                        tz.viewModel.advUnlockVod(vcoin);
                    }
                }
                break;
            }
        }
    }
}
