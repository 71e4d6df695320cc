/*
 * Serves the back and manage buttons of the download history screen. Kind 0 finishes the activity;
 * any other kind toggles select mode on both the downloading and downloaded fragments. The current
 * state is read from the right-hand label text, not from isSelectMode, and each branch writes both
 * the flag and the label so they stay in step.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupVodDownloadHistoryActivity;

import app.vod.ui2.DownloadedFragment;
import app.vod.ui2.DownloadingFragment;

public final class DownloadManageClickListener implements View.OnClickListener {

    public final int kind;
    public final CupVodDownloadHistoryActivity activity;

    public DownloadManageClickListener(CupVodDownloadHistoryActivity cupVodDownloadHistoryActivity, int i) {
        this.kind = i;
        this.activity = cupVodDownloadHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.activity.finish();
                return;
            default:
                CupVodDownloadHistoryActivity cupVodDownloadHistoryActivity = this.activity;
                // Any label other than "取消" counts as not selecting. The first click, with label
                // "管理", enters select mode and sets "取消". The next click sees "取消" and leaves
                // select mode.
                if (!TextUtils.equals("取消", cupVodDownloadHistoryActivity.rightView.getText())) {
                    cupVodDownloadHistoryActivity.isSelectMode = true;
                    cupVodDownloadHistoryActivity.rightView.setText("取消");
                    DownloadingFragment downloadingFragment = cupVodDownloadHistoryActivity.downloadingFragment;
                    // Either fragment may not exist yet, so each is checked separately; a missing
                    // one does not stop the other from switching.
                    if (downloadingFragment != null) {
                        downloadingFragment.setEditMode(true);
                    }
                    DownloadedFragment downloadedFragment = cupVodDownloadHistoryActivity.downloadedFragment;
                    if (downloadedFragment != null) {
                        downloadedFragment.setEditMode(true);
                        return;
                    }
                    return;
                }
                cupVodDownloadHistoryActivity.isSelectMode = false;
                cupVodDownloadHistoryActivity.rightView.setText("管理");
                DownloadingFragment downloadingFragment2 = cupVodDownloadHistoryActivity.downloadingFragment;
                if (downloadingFragment2 != null) {
                    downloadingFragment2.setEditMode(false);
                }
                DownloadedFragment downloadedFragment2 = cupVodDownloadHistoryActivity.downloadedFragment;
                if (downloadedFragment2 != null) {
                    downloadedFragment2.setEditMode(false);
                    return;
                }
                return;
        }
    }
}
