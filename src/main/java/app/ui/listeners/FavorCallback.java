/*
 * Handles the server's reply to a favorite toggle on the studio detail screen. convertResponse
 * reads the body as a string, and onSuccess parses it into a BaseBean. Only the code "1" updates
 * anything: the favorite count, the label, the icon and the stored favored flag. Errors go to
 * AppCallback.handleError.
 */
package app.ui.listeners;

import android.text.TextUtils;

import cc.vod.mov.R;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.ui.activity.CupStudioDetailActivity;

import java.io.IOException;

import callback.AppCallback;
import app.util.CommonUtils;
import okhttp3.Response;
import app.http.model.ResponseWrapper;

public final class FavorCallback extends AppCallback {

    public final String liveId;

    /**
     * The count as text before the toggle; CommonUtils.parseInt turns it into the starting number.
     */
    public final String favorCount;

    /**
     * The state before the toggle; every update below applies its opposite.
     */
    public final boolean favored;

    public final CupStudioDetailActivity activity;

    public FavorCallback(CupStudioDetailActivity activity, String favorCount, boolean favored, String liveId) {
        super(0);
        this.activity = activity;
        this.favorCount = favorCount;
        this.favored = favored;
        this.liveId = liveId;
    }

    @Override
    public final void onError(ResponseWrapper response) {
        AppCallback.handleError(response.error);
    }

    @Override
    public final void onSuccess(ResponseWrapper response) {
        try {
            String body = (String) response.body;
            // Any code other than "1" leaves the count, label, icon and stored flag unchanged.
            if (!TextUtils.equals("1", new Gson().fromJson(body, BaseBean.class).getCode())) {
                return;
            }
            // If the count is "5" and favored is false, the result is 6. If the count is "0" and
            // favored is true, the result would be -1 and is clamped to 0.
            int current = CommonUtils.parseInt(favorCount);
            current += favored ? -1 : 1;
            if (current < 0) {
                current = 0;
            }
            activity.studioVod.setLiveFavor(String.valueOf(current));
            activity.collectText.setText(
                    !favored ? "已收藏" : "收藏");
            activity.collectIcon.setImageResource(
                    !favored ? R.drawable.icon_item_collected : R.drawable.icon_item_collect);
            // Stores the new state, so the next tap in StudioDetailClickListener sends the
            // opposite request.
            CommonUtils.setFavored(liveId, !favored);
            return;
        } catch (Throwable e) {
            // A body that fails to parse, or a missing view, is printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    @Override
    public final String convertResponse(Response response) throws IOException {
        return response.body().string();
    }
}
