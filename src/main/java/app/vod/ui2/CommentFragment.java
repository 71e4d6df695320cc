/*
 * Shows the comment list for a studio video and loads its first page when the view is created.
 * initView binds the list and bottom bar, sets the prompt by login state, and wires the comment
 * popup, load-more and item child clicks. It registers observers for the comment list, new
 * comments and likes. The request uses the live id of studioVod, so that field must be set before
 * initView to target a video.
 */
package app.vod.ui2;

import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.StudioVodListBean;

import app.adapter.ListAdapter;
import app.adapter.animation.AnimationAdapter;
import app.base.BaseFragment;
import app.util.CommonUtils;
import app.network.LoadingDialog;
import app.vod.EventRouter;
import app.vod.callback.AppViewModel;
import app.vod.ui.CommentMultiAdapter;

public class CommentFragment extends BaseFragment {
    public RecyclerView commentList;
    public RelativeLayout bottomLayout;
    public TextView videoCommentText;
    public CommentMultiAdapter commentAdapter;
    public AppViewModel viewModel;
    public PopupWindow popupWindow;
    public EditText inputEdit;
    public int pageNum = 1;
    public int pageSize = 0;
    /**
     * Adapter position of the comment a like applies to; CommentLikeObserver toggles the item at
     * this index when the like result arrives.
     */
    public int itemPosition = 0;
    public StudioVodListBean.StudioVod studioVod;
    @Override
    public final int getLayoutId() { return R.layout.fragment_cup_detail_comment; }

    @Override
    public final void initView() {
        commentList = (RecyclerView) findView(R.id.rv_comment_list);
        bottomLayout = (RelativeLayout) findView(R.id.layout_bottom);
        videoCommentText = (TextView) findView(R.id.tv_video_comment);
        TextView tv_send_comment = (TextView) findView(R.id.tv_send_comment);
        CommentMultiAdapter commentMultiAdapter = new CommentMultiAdapter();
        this.commentAdapter = commentMultiAdapter;
        commentList.setAdapter(commentMultiAdapter);
        commentList.setLayoutManager(new LinearLayoutManager(this.context));
        commentList.setNestedScrollingEnabled(false);
        // Logged-in users are invited to post, everyone else is asked to log in first.
        if (CommonUtils.isLoggedIn()) videoCommentText.setText("发表评论, 分享心得~");
        else videoCommentText.setText("请先登录才能进行评论~");
        bottomLayout.setOnClickListener(new CommentPopupClickListener(this, 0));
        this.commentAdapter.setOnLoadMoreListener(new EventRouter(this, 21), commentList);
        ListAdapter listAdapter = this.commentAdapter;
        listAdapter.animation = new AnimationAdapter(1);
        listAdapter.setOnItemChildClickListener(new CommentItemClickListener(this));
        AppViewModel model = viewModel;
        // Observers are registered only when no view model exists yet, so each is added once per
        // instance.
        if (model == null) {
            viewModel = new ViewModelProvider(this).get(AppViewModel.class);
            viewModel.commentListResult.observe(this, new CommentListObserver(this));
            viewModel.addCommentResult.observe(this, new CommentAddObserver(this));
            viewModel.digResult.observe(this, new CommentLikeObserver(this));
        }
        LoadingDialog.getInstance().getClass();
        LoadingDialog.show(this.context);
        // Without a studioVod the request goes out with an empty live id.
        String liveId = "";
        StudioVodListBean.StudioVod studioVod2 = this.studioVod;
        if (studioVod2 != null) liveId = studioVod2.getLiveId();
        viewModel.fetchComments(pageNum, liveId, "13");
    }
}
