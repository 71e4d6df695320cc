/*
 * Handles a tap on a short video's like control. Logged-out users are sent to the phone login
 * screen. Logged-in users get a request to /api/short/like whose parameters, the shared base
 * params from AppViewModel plus the video id and an "un" flag, are turned into JSON, encrypted
 * with AesHexCipher and sent as one "data" field. ShortLikeCallback receives the earlier liked
 * state together with the count and icon views it updates.
 */
package app.vod.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.entity.ShortVodDao;
import app.vod.callback.AppViewModel;
import app.network.AesHexCipher;
import app.network.LoadingDialog;

import com.google.gson.Gson;
import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.ShortVodListBean;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;

import app.util.ToastUtil;

import app.util.CommonUtils;

import app.http.request.HttpRequest;

import java.util.HashMap;
import app.util.AppUtils;

public final class ShortLikeClickListener implements View.OnClickListener {
    public final ShortVideoAdapter owner;
    public final ShortVodViewHolder holder;
    public final ShortVodListBean.ShortVod shortVod;

    public ShortLikeClickListener(ShortVideoAdapter owner, ShortVodListBean.ShortVod shortVod, ShortVodViewHolder holder) {
        this.owner = owner;
        this.shortVod = shortVod;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (CommonUtils.isLogin()) {
            ShortVodListBean.ShortVod shortVod = this.shortVod;
            ShortVodViewHolder holder = this.holder;
            // These two holder views are the ones passed to ShortLikeCallback as the count and
            // icon to update.
            TextView countView = holder.playCountView;
            ImageView iconView = holder.actorIcon;
            final String shortId, shortUp;
            boolean isRed;
            try {
                // With a proxy or VPN detected, the blocked notice is shown and nothing is sent.
                if (AppUtils.isProxyOrVpn()) {
                    LoadingDialog.getInstance().notifyBlocked();
                    return;
                }
                shortId = shortVod.getShortId();
                shortUp = shortVod.getShortUp();
                Object shortVodSaved = ShortVodDao.findLike(shortVod);
                // The local like record decides the direction: a stored record means already
                // liked, so "un" is "0"; no record sends "1".
                isRed = shortVodSaved != null;
                String content = ToastUtil.getBaseUrl() + "/api/short/like";
                HashMap<String, String> params = AppViewModel.buildParams();
                params.put("id", shortId);
                params.put("un", isRed ? "0" : "1");
                String json = new Gson().toJson(params);
                String data = AesHexCipher.encrypt(json);
                HttpRequest request = new HttpRequest(content);
                request.params("data", data, new boolean[0]);
                request.execute(new ShortLikeCallback(shortUp, isRed, shortVod, countView, iconView));
            } catch (Exception e) {
                // Any failure while reading the record, encrypting or sending is printed and the
                // tap has no visible effect.
                e.printStackTrace();
            }
        } else {
            ((BaseActivity) owner.context).startActivity(CupPhoneLoginActivity.class);
        }
    }
}
