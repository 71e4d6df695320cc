/*
 * Fills in the module detail screen from each TopicDetailBean it observes. On page 1 it sets the
 * cover, name and description; on every page it records the page total and then replaces or
 * appends the video list in the adapter. The cover comes from the bean's cached base64 string when
 * present; otherwise it fetches topicPic, and ImageLoadCallback2 kind 0 decodes the result and
 * caches it on the bean.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.Observer;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.TopicDetailBean;
import com.prinolix.dyttcc.ui.activity.CupModuleDetailActivity;

import java.util.List;

import app.util.CommonUtils;
import app.helper.NetworkGuard;
import app.http.HttpGetRequest;
import app.widget.LoadingHelper;

public final class ModuleDetailObserver implements Observer {
    public final CupModuleDetailActivity activity;

    public ModuleDetailObserver(CupModuleDetailActivity cupModuleDetailActivity) {
        this.activity = cupModuleDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        byte[] bArr;
        TopicDetailBean topicDetailBean = (TopicDetailBean) obj;
        // The loading indicator is hidden even for a null result, and a null result changes
        // nothing else.
        LoadingHelper.hide();
        if (topicDetailBean != null) {
            CupModuleDetailActivity cupModuleDetailActivity = this.activity;
            if (cupModuleDetailActivity.page == 1) {
                String topicPic = topicDetailBean.getTopicPic();
                String topicPicBase64 = topicDetailBean.getTopicPicBase64();
                if (TextUtils.isEmpty(topicPicBase64)) {
                    // With neither a cached string nor a URL, the default cover is shown.
                    if (TextUtils.isEmpty(topicPic)) {
                        cupModuleDetailActivity.coverImage.setImageResource(R.drawable.img_default_h);
                    } else {
                        String trim = topicPic.trim();
                        // A skipped request returns from the whole method, so name, description,
                        // page total and list are also left unchanged for this result.
                        if (NetworkGuard.shouldSkipRequest()) {
                            return;
                        }
                        ((HttpGetRequest) new HttpGetRequest(trim).tag("")).execute(new ImageLoadCallback2(this, topicDetailBean, 0));
                    }
                } else {
                    try {
                        bArr = Base64.decode(topicPicBase64, 0);
                        ((RequestBuilder) ((RequestBuilder) Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_h)).centerCrop()).load(bArr).into(cupModuleDetailActivity.coverImage);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                cupModuleDetailActivity.topicNameView.setText(topicDetailBean.getTopicName());
                cupModuleDetailActivity.topicDescView.setText(topicDetailBean.getTopicContent());
            }
            // Stores the page total parsed from the bean's string.
            cupModuleDetailActivity.pageOffset = CommonUtils.parseInt(topicDetailBean.getPageTotal());
            List<TopicDetailBean.VodList> vodList = topicDetailBean.getVodList();
            // Page 1 replaces the adapter's items, and later pages append to them.
            if (cupModuleDetailActivity.page == 1) {
                cupModuleDetailActivity.adapter.setItems(vodList);
            } else {
                cupModuleDetailActivity.adapter.addData(vodList);
            }
        }
    }
}
