/*
 * Shows the comment list for one video, taken from vodDetails, with a bottom bar for writing a
 * comment. initView builds the list and adapter, sets the hint by login state, and attaches the
 * click and load-more listeners. It also registers observers for the comment list, comment
 * submission and like results on one view model, then shows a loading dialog and requests the
 * current comment page.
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

import com.prinolix.dyttcc.bean.VodDetailsBean;

import app.adapter.animation.AnimationAdapter;
import app.base.BaseFragment;
import app.util.CommonUtils;
import app.ui.listeners.MultiCaseObserver;
import app.network.LoadingDialog;
import app.ui.listeners.LoadMoreListener;
import app.vod.ui.CommentMultiAdapter;
import app.vod.callback.AppViewModel;

public class VodCommentFragment extends BaseFragment {
    // 评论列表
    public RecyclerView rvComments;
    public RelativeLayout layoutBottom;
    public TextView tvCommentHint;
    public CommentMultiAdapter commentAdapter;
    /**
     * Video whose comments are listed; its id is used for the comment request.
     */
    public VodDetailsBean vodDetails;
    public int commentCount = 0;
    /**
     * 1-based page of comments to request; the first fetch uses page 1.
     */
    public int page = 1;
    public int total = 0;
    public PopupWindow popupWindow;
    public EditText editComment;
    public AppViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_cup_detail_comment;
    }

    @Override
    public final void initView() {
        this.rvComments = (RecyclerView) findViewById(R.id.rv_comment_list);
        this.layoutBottom = (RelativeLayout) findViewById(R.id.layout_bottom);
        this.tvCommentHint = (TextView) findViewById(R.id.tv_video_comment);
        TextView tvSendComment = (TextView) findViewById(R.id.tv_send_comment);

        this.commentAdapter = new CommentMultiAdapter();
        this.rvComments.setAdapter(this.commentAdapter);
        this.rvComments.setLayoutManager(new LinearLayoutManager(this.context));
        this.rvComments.setNestedScrollingEnabled(false);

        // 根据登录状态显示评论提示
        if (CommonUtils.isLoggedIn()) {
            this.tvCommentHint.setText("发表评论, 分享心得~");
        } else {
            this.tvCommentHint.setText("请先登录才能进行评论~");
        }
        // 底部评论栏点击事件
        this.layoutBottom.setOnClickListener(new CommentClickListener(this, 0));
        // 评论列表分页回调
        this.commentAdapter.setOnLoadMoreListener(new LoadMoreListener(this, 21), this.rvComments);
        this.commentAdapter.animation = new AnimationAdapter(1);
        this.commentAdapter.setOnItemChildClickListener(new CommentItemClickListener2(this));

        // Observers are attached only when the view model is first created, so each of the three
        // results has one observer.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AppViewModel.class);
            // 评论列表result
            viewModel.commentListResult.observe(this, new CommentListObserver2(this));
            // 提交评论result
            viewModel.addCommentResult.observe(this, new MultiCaseObserver(this, 11));
            // 评论点赞result
            viewModel.digResult.observe(this, new CommentLikeObserver2(this));
        }

        LoadingDialog.getInstance().show(this.context);
        // Without details, the request is sent with an empty id instead of failing on null.
        String id = this.vodDetails != null ? this.vodDetails.getVodId() : "";
        this.viewModel.fetchComments(this.page, id, "1");
    }
}
