package app.vod.ui;

import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import action.ItemAction;
import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;
import listener.CoverLoadCallback;
import app.ui.listeners.ImageLoadCallback;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.widget.RoundImageView;

import app.dialog.DialogBuilder;
import app.download.DownloadManager;
import app.ui.listeners.LoadMoreListener;
import app.analytics.AnalyticsUtil;
import app.download.DownloadItem;
import app.http.request.GetRequest;
import app.log.LogUtil;
import app.util.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import app.network.LoadingDialog;
import app.util.AppUtils;

public final class VodDownloadAdapter extends ListAdapter {
    public boolean editMode;
    public final int type;
    private final Set<DownloadItem> notifiedItems = new HashSet<>();

    public VodDownloadAdapter(int type) {
        super(new ArrayList<>(), type == 1 ? R.layout.item_vod_downloading : R.layout.item_vod_downloaded);
        this.type = type;
    }

    @Override // app.adapter.ListAdapter
    public final void convert(ItemViewHolder itemViewHolder, Object obj) {
        switch (this.type) {
            case 0: {
                // finished downloads
                DownloadItem downloadItem = (DownloadItem) obj;
                if (itemViewHolder != null && downloadItem != null) {
                    ImageView imageView = (ImageView) itemViewHolder.getView(R.id.iv_check);
                    imageView.setVisibility(this.editMode ? 0 : 8);
                    imageView.setImageResource(downloadItem.checked ? R.drawable.icon_set_true : R.drawable.icon_set_false);
                    itemViewHolder.setText(R.id.tv_vod_name, downloadItem.name + " " + downloadItem.playNote);
                    itemViewHolder.setText(R.id.tv_download_time, AnalyticsUtil.formatTime(downloadItem.updateTime));
                    RoundImageView roundImageView2 = (RoundImageView) itemViewHolder.getView(R.id.iv_vod_cover);
                    roundImageView2.setRadius(16);
                    roundImageView2.setVisibility(this.editMode ? 8 : 0);
                    String coverUrl = downloadItem.picUrl;
                    if (TextUtils.isEmpty(coverUrl)) {
                        roundImageView2.setImageResource(R.drawable.img_default_h);
                        return;
                    }
                    String trimmedUrl = coverUrl.trim();
                    if (!AppUtils.isProxyOrVpn()) {
                        ((GetRequest) new GetRequest(trimmedUrl).tag(roundImageView2)).execute(new ImageLoadCallback(roundImageView2, 3));
                    }
                }
                return;
            }
            default: {
                // downloads in progress
                DownloadItem downloadItem = (DownloadItem) obj;
                if (itemViewHolder == null || downloadItem == null) {
                    return;
                }
                ImageView imageView2 = (ImageView) itemViewHolder.getView(R.id.iv_check);
                imageView2.setVisibility(this.editMode ? 0 : 8);
                imageView2.setImageResource(downloadItem.checked ? R.drawable.icon_set_true : R.drawable.icon_set_false);
                itemViewHolder.setText(R.id.tv_vod_name, downloadItem.name + " " + downloadItem.playNote);
                itemViewHolder.setText(R.id.tv_vod_size, "" + downloadItem.size);
                ((ProgressBar) itemViewHolder.getView(R.id.progress)).setProgress((int) (downloadItem.progress * 10.0f));
                StringBuilder sb = new StringBuilder();
                long speed = (long) downloadItem.speed;
                StringBuffer stringBuffer = new StringBuffer();
                DecimalFormat decimalFormat = new DecimalFormat("###.00");
                if (speed >= 1073741824) {
                    stringBuffer.append(decimalFormat.format(speed / 1.073741824E9d));
                    stringBuffer.append("GB");
                } else if (speed >= 1048576) {
                    stringBuffer.append(decimalFormat.format(speed / 1048576.0d));
                    stringBuffer.append("MB");
                } else if (speed >= 1024) {
                    stringBuffer.append(decimalFormat.format(speed / 1024.0d));
                    stringBuffer.append("KB");
                } else if (speed < 1024) {
                    if (speed <= 0) {
                        stringBuffer.append("0B");
                    } else {
                        stringBuffer.append((int) speed);
                        stringBuffer.append("B");
                    }
                }
                sb.append(stringBuffer.toString());
                sb.append("/s");
                itemViewHolder.setText(R.id.tv_vod_speed, sb.toString());
                StringBuilder sb2 = new StringBuilder();
                float progress = downloadItem.progress;
                String progressText = "0.0";
                if (progress != 0.0f) {
                    try {
                        progressText = new DecimalFormat("#.0").format(progress);
                        if (progressText.startsWith(".")) {
                            progressText = "0".concat(progressText);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                sb2.append(progressText);
                sb2.append("%");
                itemViewHolder.setText(R.id.tv_progress, sb2.toString());
                TextView textView2 = (TextView) itemViewHolder.getView(R.id.tv_load_status);
                if (downloadItem.state != 6 && downloadItem.state != 8) {
                    notifiedItems.remove(downloadItem);
                }
                switch (downloadItem.state) {
                    case -1:
                    case 1:
                        textView2.setText("准备中");
                        break;
                    case 2:
                    case 3:
                    case 4:
                        textView2.setText("正在下载");
                        break;
                    case 5:
                        textView2.setText("下载完成");
                        break;
                    case 6:
                        if (!notifiedItems.add(downloadItem)) {
                            // already notified for this error
                        } else if (downloadItem.errorCode != 5001) {
                            ToastUtil.show("下载出错~");
                        } else {
                            AppCompatActivity activity = (AppCompatActivity) this.context;
                            ItemAction itemAction = new ItemAction(this, downloadItem, itemViewHolder, 3, false);
                            DialogBuilder.create(activity, R.layout.dialog_m3u8_error, new LoadMoreListener(itemAction, 15)).show(true);
                        }
                        textView2.setText("已暂停");
                        break;
                    case 7:
                        textView2.setText("已暂停");
                        break;
                    case 8:
                        textView2.setText("已暂停");
                        if (notifiedItems.add(downloadItem)) {
                            ToastUtil.show("空间不足~");
                        }
                        break;
                }
                RoundImageView roundImageView3 = (RoundImageView) itemViewHolder.getView(R.id.iv_vod_cover);
                roundImageView3.setRadius(16);
                roundImageView3.setVisibility(this.editMode ? 8 : 0);
                String coverUrl = downloadItem.picUrl;
                String coverBase64 = downloadItem.coverBase64;
                if (TextUtils.isEmpty(coverBase64)) {
                    if (TextUtils.isEmpty(coverUrl)) {
                        roundImageView3.setImageResource(R.drawable.img_default_h);
                    } else {
                        String trimmedUrl = coverUrl.trim();
                        if (!AppUtils.isProxyOrVpn()) {
                            ((GetRequest) new GetRequest(trimmedUrl).tag(roundImageView3)).execute(new CoverLoadCallback(downloadItem, roundImageView3, 4));
                        } else {
                            LoadingDialog.getInstance().dismiss();
                            return;
                        }
                    }
                } else {
                    try {
                        byte[] bitmapBytes2 = Base64.decode(coverBase64, 0);
                        ((RequestBuilder) ((RequestBuilder) Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_h)).centerCrop()).load(bitmapBytes2).into(roundImageView3);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                // persist the item once after its cover changed
                if (downloadItem.needSave) {
                    DownloadManager.getInstance().update(downloadItem);
                    downloadItem.needSave = false;
                }
                return;
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled((ItemViewHolder) holder);
        LogUtil.instance.cancelTag(((ItemViewHolder) holder).getView(R.id.iv_vod_cover));
    }
}
