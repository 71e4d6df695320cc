/*
 * Fills in the version-update dialog when it is built: the version title, the update text and the
 * two buttons. Values come from the constructor and are only read in bindView, which wires the
 * optional dismiss button and the update button.
 */
package app.update;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.TabClickListener;
import app.click.CloseClickListener;
import app.dialog.AdCallback;
import app.dialog.DialogBuilder;

import cc.vod.mov.R;

/**
 * 版本更新弹窗（dialog_update_version）：版本号、更新内容；
 * “立即更新”下载安装包（TabClickListener 第 6 种），强制更新时不显示“以后再说”
 */
public final class UpdateDialogListener implements AdCallback {
    public final String versionCode;
    public final String versionInfo;
    public final int forceUpdate;
    public final AppCompatActivity activity;
    public final String url;

    public UpdateDialogListener(String versionCode, String versionInfo, int forceUpdate, AppCompatActivity activity, String url) {
        this.versionCode = versionCode;
        this.versionInfo = versionInfo;
        this.forceUpdate = forceUpdate;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void bindView(DialogBuilder dialogBuilder, View view) {
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        TextView content = (TextView) view.findViewById(R.id.tv_update_content);
        TextView later = (TextView) view.findViewById(R.id.tv_update_later);
        TextView update = (TextView) view.findViewById(R.id.tv_update);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress);
        // With an empty or null version, the layout's own title text is kept.
        if (!TextUtils.isEmpty(versionCode)) {
            title.setText("发现新版本 V" + versionCode);
        }
        content.setText(versionInfo);
        // Only the value 1 hides the dismiss button; any other value shows it with a
        // CloseClickListener for this dialog attached.
        if (forceUpdate == 1) {
            later.setVisibility(View.GONE);
        } else {
            later.setVisibility(View.VISIBLE);
            later.setOnClickListener(new CloseClickListener(dialogBuilder, 0));
        }
        // The update button gets this listener together with the progress bar and the dialog, so
        // the click handler has this object's fields, such as url, to work with.
        update.setOnClickListener(new TabClickListener(this, progressBar, dialogBuilder));
    }
}
