/*
 * Click listener for the download-play page's ad slot; behaviour is chosen by the kind value fixed
 * at construction.
 */
package listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupDownloadVodPlayActivity;

/** 下载播放页的广告位点击：0 用浏览器打开广告链接，1 关闭广告位 */
public final class BaseFragment implements View.OnClickListener {
    public final CupDownloadVodPlayActivity activity;
    public final int kind;

    public BaseFragment(CupDownloadVodPlayActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // 打开外部浏览器
                Context context = activity;
                String link = null;
                if (context != null && !TextUtils.isEmpty(link)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(link));
                    // The chooser is started only when some installed app can handle the view
                    // intent; otherwise the click does nothing.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                    }
                }
            } break;
            // Any kind other than 0 hides the ad container; GONE also removes the space it took in
            // the layout.
            default: {
                activity.adContainer.setVisibility(View.GONE);
            } break;
        }
    }
}
