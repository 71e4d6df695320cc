/*
 * Opens the share screen for a short video, passing its cover, title and description in a Bundle,
 * or opens the login screen when the user is logged out.
 */
package app.vod.ui;

import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.ShortVodListBean;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.prinolix.dyttcc.ui.activity.CupShareVodActivity;

import app.util.CommonUtils;

/**
 * Both branches cast host.context to BaseActivity, so the adapter must be created with an activity
 * of that type.
 */
public final class ShareClickListener implements View.OnClickListener {

    public final ShortVideoAdapter host;
    public final ShortVodListBean.ShortVod shortVod;

    public ShareClickListener(ShortVideoAdapter host, ShortVodListBean.ShortVod shortVod) {
        this.host = host;
        this.shortVod = shortVod;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isLoggedIn()) {
            Bundle data = new Bundle();
            data.putString("vod_cover", shortVod.getShortPic());
            data.putString("vod_name", shortVod.getShortTitle());
            // The class is fixed text and the actor is empty because the short video entity
            // provides neither value, while the share screen reads the same keys used for regular
            // videos.
            data.putString("vod_class", "短剧");
            data.putString("vod_actor", "");
            data.putString("vod_desc", shortVod.getShortContent());
            ((BaseActivity) host.context).openActivityWithBundle(CupShareVodActivity.class, data);
        } else {
            ((BaseActivity) host.context).openActivity(CupPhoneLoginActivity.class);
        }
    }
}
