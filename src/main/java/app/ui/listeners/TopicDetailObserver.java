/*
 * Applies one page of topic-detail data to CupTopicDetailActivity. On the first page it sets the
 * cover from the first source available: inline Base64 bytes loaded through Glide, a URL fetched
 * with GetRequest and ImageLoadCallback2, or the default picture. It also shows the description
 * when one exists. On every page it stores the total page count in offset, which
 * TopicScrollListener compares against page, and then replaces or appends the video list.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.Observer;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.TopicDetailBean;
import com.prinolix.dyttcc.ui.activity.CupTopicDetailActivity;

import java.util.List;

import app.util.CommonUtils;
import app.http.request.GetRequest;
import app.network.LoadingDialog;
import app.util.AppUtils;

/**
 * 话题详情数据监听 — 加载 Base64/URL 封面 + 视频列表。
 */
public final class TopicDetailObserver implements Observer {

    public final CupTopicDetailActivity host;

    public TopicDetailObserver(CupTopicDetailActivity activity) {
        this.host = activity;
    }

    @Override
    public final void onChanged(Object o) {
        TopicDetailBean br = (TopicDetailBean) o;
        LoadingDialog.getInstance().dismiss();
        if (br != null) {
            CupTopicDetailActivity self = host;
            // Header content is set only for page 1, so loading later pages leaves the cover and
            // description alone.
            if (self.page == 1) {
                String topicPic = br.getTopicPic();
                String topicPicBase64 = br.getTopicPicBase64();
                if (!TextUtils.isEmpty(topicPicBase64)) {
                    try {
                        // Flag 0 is Base64.DEFAULT. A malformed string or a load failure is caught
                        // and leaves the cover unchanged.
                        byte[] decode = Base64.decode(topicPicBase64, 0);
                        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(App.instance).asBitmap()
                                .placeholder(R.drawable.img_default_h)).centerCrop()).load(decode).into(self.coverImage);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                } else if (!TextUtils.isEmpty(topicPic)) {
                    String trim = topicPic.trim();
                    // When a proxy or VPN is detected, the method returns here. The description,
                    // page count and list are then not updated for this page.
                    if (AppUtils.isProxyOrVpn()) return;
                    String requestUrl = trim;
                    ((GetRequest) new GetRequest(requestUrl).tag("")).execute(new ImageLoadCallback2(this, br, 1));
                } else {
                    self.coverImage.setImageResource(R.drawable.img_default_h);
                }
                if (!TextUtils.isEmpty(br.getTopicContent())) {
                    self.descText.setVisibility(0);
                    self.descText.setText(br.getTopicContent());
                }
            }
            // offset holds the total page count, e.g. a pageTotal of "3" lets scrolling request
            // pages 2 and 3.
            self.offset = CommonUtils.toInt(br.getPageTotal());
            List<TopicDetailBean.VodList> vodList = br.getVodList();
            // Page 1 replaces the adapter data; later pages append to it.
            if (self.page == 1) {
                self.adapter.setList(vodList);
            } else {
                self.adapter.addData(vodList);
            }
        }
    }
}
