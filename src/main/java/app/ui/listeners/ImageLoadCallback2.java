/*
 * Fetches a cover image over HTTP as a base64 string, caches the string on the matching bean and
 * shows it with Glide; on error it shows a default drawable instead. The kind fixes both the bean
 * and the view. Kind 0 puts a TopicDetailBean into the ModuleDetailObserver's activity cover, and
 * kind 1 puts a TopicDetailBean into the TopicDetailObserver's host cover. Kind 2 puts a
 * SlideshowBean into a BannerViewHolder image, kind 3 a HotSearchTopicBean into a RoundImageView,
 * kind 4 a DownloadItem, and any other kind a VodInfo into a RoundImageView. convertResponse reads
 * the body as text, and onSuccess casts the wrapper's body to String.
 */
package app.ui.listeners;

import android.util.Base64;

import androidx.lifecycle.Observer;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.HotSearchTopicBean;
import com.prinolix.dyttcc.bean.SlideshowBean;
import com.prinolix.dyttcc.bean.TopicDetailBean;
import com.prinolix.dyttcc.bean.VodInfo;
import com.prinolix.dyttcc.widget.RoundImageView;

import java.io.IOException;

import okhttp3.Response;

import app.callback.BaseCallback;
import app.download.DownloadItem;
import app.http.model.ResponseWrapper;
import app.vod.ui.BannerViewHolder;

public final class ImageLoadCallback2 extends BaseCallback {
    /**
     * Selects the casts in all three methods, so data and target must match the types listed for
     * that kind, or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object data;
    public final Object target;

    /**
     * Stores the observer as target and the bean as data, which is the reverse of the argument
     * order of the other constructor.
     */
    public ImageLoadCallback2(Observer observer, TopicDetailBean topicDetailBean, int i) {
        super(0);
        this.kind = i;
        this.target = observer;
        this.data = topicDetailBean;
    }

    /**
     * In the general constructor, the first argument becomes data and the second becomes target.
     */
    public ImageLoadCallback2(Object obj, Object obj2, int i) {
        super(0);
        this.kind = i;
        this.data = obj;
        this.target = obj2;
    }

    @Override // app.callback.BaseCallback
    public final void onError(ResponseWrapper responseWrapper) {
        switch (this.kind) {
            case 0:
                // For every kind, handleError runs first and then the fallback drawable is set on
                // the same view that success would fill.
                handleError(responseWrapper.error);
                ((ModuleDetailObserver) this.target).activity.coverImage.setImageResource(R.drawable.img_default_h);
                return;
            case 1:
                handleError(responseWrapper.error);
                ((TopicDetailObserver) this.target).host.coverImage.setImageResource(R.drawable.img_default_h);
                return;
            case 2:
                handleError(responseWrapper.error);
                ((BannerViewHolder) this.target).image.setImageResource(R.drawable.img_default_h);
                return;
            case 3:
                handleError(responseWrapper.error);
                ((RoundImageView) this.target).setImageResource(R.drawable.img_default_s);
                return;
            case 4:
                handleError(responseWrapper.error);
                ((RoundImageView) this.target).setImageResource(R.drawable.img_default_h);
                return;
            default:
                handleError(responseWrapper.error);
                ((RoundImageView) this.target).setImageResource(R.drawable.img_default_h);
                return;
        }
    }

    @Override // app.callback.BaseCallback
    public final void onSuccess(ResponseWrapper responseWrapper) {
        byte[] bArr;
        switch (this.kind) {
            case 0:
                try {
                    String str = (String) responseWrapper.body;
                    ((TopicDetailBean) this.data).setTopicPicBase64(str);
                    // Flag 0 is Base64.DEFAULT. A decode or load failure is caught below and only
                    // printed, and the bean keeps the string that failed.
                    bArr = Base64.decode(str, 0);
                    ((RequestBuilder) ((RequestBuilder) Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_h)).centerCrop()).load(bArr).into(((ModuleDetailObserver) this.target).activity.coverImage);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return;
            case 1:
                try {
                    String str2 = (String) responseWrapper.body;
                    ((TopicDetailBean) this.data).setTopicPicBase64(str2);
                    bArr = Base64.decode(str2, 0);
                    ((RequestBuilder) ((RequestBuilder) Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_h)).centerCrop()).load(bArr).into(((TopicDetailObserver) this.target).host.coverImage);
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
                return;
            case 2:
                try {
                    String str3 = (String) responseWrapper.body;
                    ((SlideshowBean) this.data).setPicBase64(str3);
                    bArr = Base64.decode(str3, 0);
                    ((RequestBuilder) ((RequestBuilder) Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_h)).centerCrop()).load(bArr).into(((BannerViewHolder) this.target).image);
                } catch (Throwable th3) {
                    th3.printStackTrace();
                }
                return;
            case 3:
                try {
                    String str4 = (String) responseWrapper.body;
                    ((HotSearchTopicBean) this.data).setTopicPicBase64(str4);
                    bArr = Base64.decode(str4, 0);
                    ((RequestBuilder) ((RequestBuilder) Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_s)).centerCrop()).load(bArr).into((RoundImageView) this.target);
                } catch (Throwable th4) {
                    th4.printStackTrace();
                }
                return;
            case 4:
                try {
                    String str5 = (String) responseWrapper.body;
                    ((DownloadItem) this.data).coverBase64 = str5;
                    bArr = Base64.decode(str5, 0);
                    ((RequestBuilder) ((RequestBuilder) Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_h)).centerCrop()).load(bArr).into((RoundImageView) this.target);
                } catch (Throwable th5) {
                    th5.printStackTrace();
                }
                return;
            default:
                try {
                    String str6 = (String) responseWrapper.body;
                    ((VodInfo) this.data).vodPicBase64 = str6;
                    bArr = Base64.decode(str6, 0);
                    ((RequestBuilder) ((RequestBuilder) Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_h)).centerCrop()).load(bArr).into((RoundImageView) this.target);
                } catch (Throwable th6) {
                    th6.printStackTrace();
                }
                return;
        }
    }

    @Override // app.callback.BaseCallback
    public final String convertResponse(Response response) throws IOException {
        switch (this.kind) {
            case 0:
                // Every kind reads the whole body into memory as a String, and OkHttp allows that
                // body to be read only once.
                return response.body().string();
            case 1:
                return response.body().string();
            case 2:
                return response.body().string();
            case 3:
                return response.body().string();
            case 4:
                return response.body().string();
            default:
                return response.body().string();
        }
    }
}
