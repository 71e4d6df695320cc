/*
 * Reacts to three results on the video detail screen, with the branch chosen by the kind given at
 * construction. Kind 0 handles the play-permission reply. It decrypts the payload to refresh the
 * favourite flag and icon on the detail fragment, then branches on the reply code to start the
 * player, show the message, open the VIP dialog or request an ad unlock. Kind 1 handles the unlock
 * reply and starts the player on success. Any other kind writes the comment count into the badge
 * on the second tab.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cc.vod.mov.R;

import com.google.gson.Gson;
import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.LookVodBean;
import com.prinolix.dyttcc.bean.VodCommentBean;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

import app.network.AesHexCipher;
import app.util.CommonUtils;
import app.dialog.DialogBuilder;
import app.ui.listeners.LoadMoreListener;
import app.util.ToastUtil;
import app.media.VipDialogFragment;

/**
 * 视频详情结果监听 — 收藏状态 + 播放权限/解锁结果 + 评论数更新。
 */
public final class DetailResultObserver implements Observer {

    /**
     * Picks the branch in onChanged: 0 is the play-permission reply, 1 is the unlock reply, and
     * any other value is the comment count.
     */
    public final int kind;
    public final CupDetailActivity host;

    public DetailResultObserver(CupDetailActivity activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final void onChanged(Object o) {
        CupDetailActivity self = host;
        switch (kind) {
            case 0: {
                BaseBean br = (BaseBean) o;
                if (br != null) {
                    String code = br.getCode();
                    // The favourite refresh is wrapped so that a failed decrypt or parse, or a
                    // missing field, is swallowed. The reply-code branch below still runs either
                    // way.
                    try {
                        String decrypt = AesHexCipher.decrypt(br.getData());
                        LookVodBean lookVodBean = new Gson().fromJson(decrypt, LookVodBean.class);
                        String isFav = lookVodBean.getIsFav();
                        if (self.playlistManager != null) {
                            if (self.playlistManager.vodDetails != null)
                                self.playlistManager.vodDetails.setIsFav(isFav);
                            if (self.playlistManager.collectIcon != null) {
                                // Only the exact string "1" counts as favourited; null or any
                                // other value shows the uncollected icon.
                                if (TextUtils.equals("1", isFav)) {
                                    self.playlistManager.collectIcon.setImageResource(R.drawable.icon_item_collected);
                                } else {
                                    self.playlistManager.collectIcon.setImageResource(R.drawable.icon_item_collect);
                                }
                            }
                        }
                    } catch (Throwable th) {
                    }
                    // Code "1" starts the player and "0" shows the server message. "2" opens the
                    // VIP dialog and "3" asks for an ad unlock. Any other code does nothing beyond
                    // the favourite refresh above.
                    if (TextUtils.equals("1", code)) {
                        CupDetailActivity.setupPlayer(self);
                    } else if (TextUtils.equals("0", code)) {
                        ToastUtil.show(br.getMsg());
                    } else if (TextUtils.equals("2", code)) {
                        BaseActivity activity = self.activity;
                        VipDialogFragment vipDialogFragment = new VipDialogFragment(0);
                        DialogBuilder.build(activity, R.layout.dialog_look_vod_vip, new LoadMoreListener(vipDialogFragment, 19)).show(true);
                    } else if (TextUtils.equals("3", code)) {
                        int playIndex = self.vodInfo.playIndex;
                        // The unlock key joins the video id and the current episode index, so id
                        // 812 at index 2 gives "812_2".
                        String str = self.vodDetails.getVodId() + "_" + playIndex;
                        self.viewModel.advUnlockVod(str);
                    }
                }
                break;
            }
            case 1: {
                BaseBean br = (BaseBean) o;
                if (br != null) {
                    if (TextUtils.equals("1", br.getCode())) {
                        CupDetailActivity.setupPlayer(self);
                    } else {
                        String msg = br.getMsg();
                        // When the server sends no message, a fixed retry text is shown instead.
                        if (TextUtils.isEmpty(msg))
                            msg = "发生未知错误~, 请重试";
                        ToastUtil.show(msg);
                    }
                }
                break;
            }
            default: {
                VodCommentBean br = (VodCommentBean) o;
                if (br != null) {
                    // Negative counts are clamped to 0 before display.
                    int c = CommonUtils.toInt(br.getCount());
                    if (c < 0) c = 0;
                    try {
                        if (self.tabLayout != null) {
                            TextView tabTextView = self.tabLayout.getMsgView(1);
                            if (tabTextView != null) {
                                // The badge shows the count plus one, so a count of "5" displays
                                // "6". Tab 1 is the discussion tab built by VodDetailObserver.
                                tabTextView.setText("" + (c + 1));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }
}
