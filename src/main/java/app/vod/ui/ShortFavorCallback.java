/*
 * Handles the server reply to a favourite toggle on a short video. Only a reply whose JSON code is
 * "1" takes effect. The local collection record is then removed or added through ShortVodDao and
 * the icon switched to match, with a toast on adding. Any other code, or a parse failure, leaves
 * local state and the icon untouched.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.widget.ImageView;

import cc.vod.mov.R;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.ShortVodListBean;

import java.io.IOException;

import app.data.entity.ShortVodDao;
import app.callback.BaseCallback;
import app.http.model.ResponseWrapper;
import okhttp3.Response;
import app.util.ToastUtil;

public final class ShortFavorCallback extends BaseCallback {
    /**
     * State before the request: true means the video was already a favourite, so a successful
     * reply removes it.
     */
    public final boolean favorite;
    public final ShortVodListBean.ShortVod shortVod;
    public final ImageView favIcon;

    public ShortFavorCallback(boolean favorite, ShortVodListBean.ShortVod shortVod, ImageView favIcon) {
        super(0);
        this.favorite = favorite;
        this.shortVod = shortVod;
        this.favIcon = favIcon;
    }

    @Override
    public void onError(ResponseWrapper wrapper) {
        handleError(wrapper.error);
    }

    @Override
    public void onSuccess(ResponseWrapper wrapper) {
        try {
            String response = (String) wrapper.body;
            // A missing code returns here. A null or malformed reply makes Gson or getCode throw,
            // which the catch below prints, again with no changes.
            if (!TextUtils.equals("1", new Gson().fromJson(response, BaseBean.class).getCode())) {
                return;
            }
            ImageView icon = favIcon;
            // Removing shows the plain icon; adding shows the selected icon and confirms with a
            // toast.
            if (favorite) {
                ShortVodDao.removeCollect(shortVod);
                icon.setImageResource(R.drawable.icon_short_favor);
            } else {
                ShortVodDao.addCollect(shortVod);
                icon.setImageResource(R.drawable.icon_short_favor_s);
                ToastUtil.show("已添加至我的收藏");
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public String convertResponse(Response response) throws IOException {
        return response.body().string();
    }
}
