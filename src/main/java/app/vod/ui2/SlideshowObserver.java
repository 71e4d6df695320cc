/*
 * Feeds slide data observed from LiveData into a CommentDigCallback. Type 0 replaces
 * bannerAdapter's data; any other type filters the slides and copies them into slideList for
 * slideAdapter.
 */
package app.vod.ui2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.util.CommonUtils;

import com.prinolix.dyttcc.bean.SlideshowBean;

import java.util.ArrayList;
import java.util.List;
import app.network.LoadingDialog;

public final class SlideshowObserver implements Observer {
    public final int type;
    public final CommentDigCallback owner;

    public SlideshowObserver(CommentDigCallback commentDigCallback, int i) {
        this.type = i;
        this.owner = commentDigCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                // The loading dialog is dismissed on every emission, even a null or empty one,
                // before the data is checked.
                LoadingDialog.getInstance().dismiss();
                // An empty result keeps the adapter's current data instead of clearing it.
                if (list != null && !list.isEmpty()) {
                    owner.bannerAdapter.setNewData(list);
                    return;
                }
                return;
            default:
                List<SlideshowBean> slideshowBeans = (List) obj;
                if (slideshowBeans != null) {
                    // The filter removes slides from the emitted list itself, so they are gone
                    // from that list object too, not just from the copy below.
                    if (!slideshowBeans.isEmpty() && CommonUtils.shouldHideSlides()) {
                        // Drop slides of type "6", walking backwards so removal is safe
                        for (int i = slideshowBeans.size() - 1; i >= 0; i--) {
                            SlideshowBean slideshowBean = (SlideshowBean) slideshowBeans.get(i);
                            if (slideshowBean != null && TextUtils.equals("6", slideshowBean.getTypeId())) {
                                slideshowBeans.remove(slideshowBean);
                            }
                        }
                    }
                    CommentDigCallback commentDigCallback = this.owner;
                    // slideList is created on first use and cleared afterwards, so it holds only
                    // the latest emission; a null emission leaves it untouched.
                    if (commentDigCallback.slideList == null) {
                        commentDigCallback.slideList = new ArrayList();
                    } else {
                        commentDigCallback.slideList.clear();
                    }
                    commentDigCallback.slideList.addAll(slideshowBeans);
                    commentDigCallback.slideAdapter.setDatas(commentDigCallback.slideList);
                    return;
                }
                return;
        }
    }
}
