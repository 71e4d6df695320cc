/*
 * Handles the server reply to a like toggle on a short video. On a JSON code of "1" it recomputes
 * the shown count and writes it to both the bean and the TextView. It then updates local like
 * storage: un-liking deletes the stored LikeEntity inside a Room transaction, while liking adds
 * one through ShortVodDao. Any exception on this path is caught and printed.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.room.RoomDatabase;

import cc.vod.mov.R;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.ShortVodListBean;
import com.prinolix.dyttcc.data.AppDataBase_Impl;

import java.io.IOException;

import app.data.entity.CollectDeleteAdapter;
import app.data.entity.LikeDao;
import app.data.entity.LikeEntity;
import app.data.entity.ShortVodDao;
import app.callback.BaseCallback;
import app.data.AppDatabaseProvider;
import app.http.model.ResponseWrapper;
import okhttp3.Response;
import app.util.CommonUtils;

public final class ShortLikeCallback extends BaseCallback {
    public final String vodId;
    /**
     * State before the request: true means this reply answers an un-like.
     */
    public final boolean liked;
    public final ShortVodListBean.ShortVod shortVod;
    public final TextView countView;
    public final ImageView iconView;

    public ShortLikeCallback(String vodId, boolean liked, ShortVodListBean.ShortVod shortVod, TextView countView, ImageView iconView) {
        super(0);
        this.vodId = vodId;
        this.liked = liked;
        this.shortVod = shortVod;
        this.countView = countView;
        this.iconView = iconView;
    }

    @Override
    public void onError(ResponseWrapper wrapper) {
        handleError(wrapper.error);
    }

    @Override
    public void onSuccess(ResponseWrapper wrapper) {
        try {
            String response = (String) wrapper.body;
            if (!TextUtils.equals("1", new Gson().fromJson(response, BaseBean.class).getCode())) {
                return;
            }
            // The count starts from vodId parsed as an int and moves one step against the old
            // state: "5" gives 4 when liked is true and 6 when it is false.
            int likeCount = CommonUtils.toInt(vodId);
            if (liked) {
                likeCount -= 1;
            } else {
                likeCount += 1;
            }
            // Clamped so that un-liking from 0 shows 0, not -1.
            if (likeCount < 0) {
                likeCount = 0;
            }
            shortVod.setShortUp(String.valueOf(likeCount));
            countView.setText(String.valueOf(likeCount));
            ImageView icon = iconView;
            if (liked) {
                // When no stored like is found, the delete is skipped but the icon is still reset
                // to the plain one.
                LikeEntity like = ShortVodDao.findLike(shortVod);
                if (like != null) {
                    // delete the stored like record inside a transaction
                    LikeDao likeDao = AppDatabaseProvider.getInstance().likeDao();
                    RoomDatabase database = (AppDataBase_Impl) likeDao.database;
                    // Throws if called from inside a suspending Room transaction, before any
                    // transaction is opened.
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        ((CollectDeleteAdapter) likeDao.deleteAdapter).handle(like);
                        // Marking success only after handle returns means the delete is committed
                        // only when it did not throw; endTransaction in finally closes the
                        // transaction either way.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                }
                icon.setImageResource(R.drawable.icon_short_like);
            } else {
                ShortVodDao.addLike(shortVod);
                icon.setImageResource(R.drawable.icon_short_like_s);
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
