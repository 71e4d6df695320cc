/*
 * Sends an up-vote for a tapped comment. It reads the comment at the tapped position and skips
 * pinned ones. It then builds and encrypts the request parameters and posts them, giving the
 * response to a CommentLikeCallback bound to the owning ShortVideoAdapter and the tapped position.
 * When a proxy or VPN is detected, it shows the loading dialog and sends nothing.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.VodCommentBean;

import java.util.HashMap;

import app.adapter.ListAdapter;
import app.adapter.OnItemClickListener;
import app.network.AesHexCipher;
import app.network.LoadingDialog;
import app.vod.callback.AppViewModel;
import config.ApiHost;
import app.http.request.HttpRequest;
import app.util.AppUtils;

public final class CommentDigListener implements OnItemClickListener {
    public final ShortVideoAdapter owner;

    public CommentDigListener(ShortVideoAdapter commentDialog) {
        this.owner = commentDialog;
    }

    @Override // app.adapter.OnItemClickListener
    public final void onItemClick(ListAdapter listAdapter, View view, int i) {
        VodCommentBean.CommentList commentList = (VodCommentBean.CommentList) listAdapter.getItem(i);
        if (commentList == null) {
            return;
        }
        // Comments whose isTop value is "1" cannot be voted on; any other value, null included,
        // goes on to the request.
        if (TextUtils.equals("1", commentList.getIsTop())) {
            return;
        }
        String commentId = commentList.getCommentId();
        ShortVideoAdapter commentDialog = this.owner;
        try {
            // This check runs before any parameters are built, so under a proxy or VPN no request
            // is sent and no callback runs.
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().getClass();
                LoadingDialog.show();
                return;
            }
            String str = ApiHost.getBaseUrl() + "/api/app/updateDig";
            HashMap buildParams = AppViewModel.buildParams();
            buildParams.put("id", commentId);
            buildParams.put("mid", "4");
            buildParams.put("ac", "up");
            // The whole map, the common fields from buildParams plus id, mid and ac, is serialised
            // to JSON and encrypted into the single "data" form field.
            String s = AesHexCipher.encrypt(new Gson().toJson(buildParams));
            ((HttpRequest) new HttpRequest(str).params("data", s, new boolean[0])).execute(new CommentLikeCallback(commentDialog, i));
        } catch (Exception e) {
            // Any failure while building or sending is printed and swallowed, so the tap then has
            // no visible effect.
            e.printStackTrace();
        }
    }
}
