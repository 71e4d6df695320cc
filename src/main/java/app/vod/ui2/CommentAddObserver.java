/*
 * Handles the result of adding a comment. It always dismisses the loading dialog and shows a
 * network-error toast when the result is null. Otherwise it reloads the fragment's comment list
 * from page 1 for the current video.
 */
package app.vod.ui2;

import androidx.lifecycle.Observer;

import app.util.ToastUtil;

import com.prinolix.dyttcc.bean.StudioVodListBean;
import com.prinolix.dyttcc.bean.VodCommentAddBean;
import app.network.LoadingDialog;

public final class CommentAddObserver implements Observer {
    public final CommentFragment owner;

    public CommentAddObserver(CommentFragment vodCommentFragment2) {
        this.owner = vodCommentFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        VodCommentAddBean entity = (VodCommentAddBean) obj;
        LoadingDialog.getInstance().dismiss();
        if (entity == null) {
            ToastUtil.showToast("网络异常，请稍后重试~");
            return;
        }
        CommentFragment owner = this.owner;
        // Setting pageNum back to 1 makes CommentListObserver replace the adapter's data instead
        // of appending to it.
        owner.pageNum = 1;
        StudioVodListBean.StudioVod modelVideoBean = owner.studioVod;
        // With no studioVod set, the request is sent with an empty id.
        String vodId = modelVideoBean != null ? modelVideoBean.getLiveId() : "";
        owner.viewModel.fetchComments(owner.pageNum, vodId, "13");
    }
}
