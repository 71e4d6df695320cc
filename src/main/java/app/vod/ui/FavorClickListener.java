/*
 * Toggles the favourite state of a short video on the server when its favourite button is tapped.
 * It first sends logged-out users to login. When a proxy or VPN is detected it only shows the
 * loading dialog and sends nothing. Otherwise it checks for a local collect record, encrypts the
 * request parameters and posts them, handing the result to ShortFavorCallback together with the
 * icon to update.
 */
package app.vod.ui;

import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.ShortVodListBean;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;

import app.util.CommonUtils;

import app.data.entity.ShortVodDao;

import java.util.HashMap;

import app.network.AesHexCipher;
import app.network.LoadingDialog;

import app.http.request.HttpRequest;

import app.util.ToastUtil;

import app.vod.callback.AppViewModel;
import app.util.AppUtils;

public final class FavorClickListener implements View.OnClickListener {

    public final ShortVideoAdapter host;
    public final ShortVodListBean.ShortVod shortVod;
    public final ShortVodViewHolder holder;

    public FavorClickListener(ShortVideoAdapter host, ShortVodListBean.ShortVod shortVod, ShortVodViewHolder holder) {
        this.host = host;
        this.shortVod = shortVod;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isLoggedIn()) {
            // 收藏
            final ShortVodListBean.ShortVod shortVod = this.shortVod;
            // The icon is passed to the callback so the button can reflect the new state once the
            // server replies.
            final ImageView moreIcon = holder.moreIcon;

            try {
                if (AppUtils.isProxyOrVpn()) {
                    LoadingDialog.getInstance().show();
                } else {
                    // 业务直接回调视图
                    {
                        final String short_id = shortVod.getShortId();
                        // The current state comes from the local ShortVodDao record, not from the
                        // server. A non-null record means the video is already collected, and then
                        // "un" is sent as "0"; with no record, "un" is "1".
                        boolean fav_false = ShortVodDao.findCollect(shortVod) != null;
                        final String api_url = ToastUtil.getBaseUrl() + "/api/short/favor";

                        HashMap data = AppViewModel.buildParams();
                        data.put("id", short_id);
                        data.put("un", fav_false ? "0" : "1");

                        // The parameter map is serialised to JSON with Gson and then encrypted,
                        // and the ciphertext is sent as the single "data" field.
                        String json = new Gson().toJson(data);
                        json = AesHexCipher.encrypt(json);

                        new HttpRequest(api_url)
                                .params("data", json)
                                .execute(new ShortFavorCallback(fav_false, shortVod, moreIcon))
                        ;
                    }

                }
            } catch (Exception e) {
                // Any exception while building or sending the request is printed and swallowed, so
                // a failed tap leaves the icon unchanged and shows no message.
                e.printStackTrace();
            }

        } else {
            ((BaseActivity) host.context).openActivity(CupPhoneLoginActivity.class);
        }
    }
}
