package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

import app.stats.AdStatistics;
import app.util.ToastUtil;

public final class DetailClickListener implements View.OnClickListener {

    public final DetailParams info;

    public final int mode;

    public DetailClickListener(DetailParams info, int mode) {
        this.mode = mode;
        this.info = info;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                if (TextUtils.equals("4", info.type)) {
                    AdStatistics.report(info.adPosition, info.adId, "2");
                }
                if (!TextUtils.isEmpty(info.link)) {
                    ToastUtil.openLink(((CupDetailActivity) info.owner).context, info.link);
                }
                break;
            }
            default: {
                if (TextUtils.equals("4", info.type)) {
                    AdStatistics.report(info.adPosition, info.adId, "2");
                }
                if (!TextUtils.isEmpty(info.link)) {
                    ToastUtil.openLink(((CupDetailActivity) info.owner).context, info.link);
                }
                break;
            }
        }
    }
}
