/*
 * Opens the comment sheet for one short video when its comment button is tapped, or sends a
 * logged-out user to the phone login screen. If no sheet is showing, it inflates the popup layout
 * and wires a new comment adapter. It attaches the fold, send, load-more and item-child listeners,
 * all given the same host adapter. The sheet is anchored to the bottom of the row's container, and
 * loading starts from the first page. The popup, the comment adapter, the title view, the cover
 * view and the paging counters live as fields on the host, so the other listeners reach the same
 * sheet through it.
 */
package app.vod.ui;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.animation.AnimationAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.ShortVodListBean;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;

import app.util.CommonUtils;

import java.util.ArrayList;

import app.util.ToastUtil;
import app.util.AppUtils;

/**
 * Holds the host adapter, the clicked video and its view holder, all captured when the row is
 * bound.
 */
public final class CommentClickListener implements View.OnClickListener {

    public final ShortVideoAdapter host;
    public final ShortVodListBean.ShortVod shortVod;
    public final ShortVodViewHolder holder;

    public CommentClickListener(ShortVideoAdapter host, ShortVodListBean.ShortVod shortVod, ShortVodViewHolder holder) {
        this.host = host;
        this.shortVod = shortVod;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A logged-out tap takes the else branch and only opens the login activity, which needs
        // host.context to be a BaseActivity or the cast fails.
        if (CommonUtils.isLoggedIn()) {
            final RelativeLayout container = holder.containerLayout;
            final TextView classView = holder.classView;
            final String short_id = shortVod.getShortId();

            // Without a short id there is nothing to key comments to, so the user gets a toast and
            // no sheet is built.
            if (TextUtils.isEmpty(short_id)) {
                ToastUtil.showToast("视频资源异常，无法评论~");
                return;
            }

            // A second tap while the sheet is visible does nothing, so only one popup and one
            // comment adapter exist at a time.
            if (host.sharePopup == null || !host.sharePopup.isShowing()) {
                // The adapter starts on this empty list, and later pages are added by the
                // load-more and load paths through host.loadListener.
                final ArrayList comments = new ArrayList<>();
                View view = View.inflate(host.context, R.layout.popu_comment_list, null);
                // These views are stored on the host rather than kept locally so that callbacks
                // outside this method can update the sheet.
                host.anchorView = view.findViewById(R.id.view_cover);
                RecyclerView rv_comment_list = view.findViewById(R.id.rv_comment_list);
                host.popupTitle = view.findViewById(R.id.tv_title);
                ImageView iv_fold = view.findViewById(R.id.iv_fold);
                ImageView iv_avatar = view.findViewById(R.id.iv_avatar);
                RelativeLayout layout_bottom = view.findViewById(R.id.layout_bottom);
                TextView tv_comment_hint = view.findViewById(R.id.tv_comment_hint);

                host.loadListener = new CommentMultiAdapter();
                rv_comment_list.setAdapter(host.loadListener);
                rv_comment_list.setLayoutManager(new LinearLayoutManager(host.context));
                rv_comment_list.setNestedScrollingEnabled(false);

                host.loadListener.setData(comments);

                // Login state is read again here, and the hint text depends on it.
                tv_comment_hint.setText(CommonUtils.isLoggedIn() ? "说点什么吧~~" : "评论前需要先登录~");

                // The stored avatar value is mapped to a drawable resource by AppUtils.avatarRes,
                // not loaded as a remote image.
                final String avatar = (String) ToastUtil.getValue("", "avatar_url");
                iv_avatar.setImageResource(AppUtils.avatarRes(avatar));

                iv_fold.setOnClickListener(new PopupDismissListener2(host));

                // The send bar gets the row's container and class view as well, so a posted
                // comment can touch the row behind the sheet.
                layout_bottom.setOnClickListener(new CommentSendClickListener(host, shortVod, short_id, container, classView));

                host.loadListener.setOnLoadMoreListener(new ShortVodLoadMoreListener(host, shortVod, short_id, classView), rv_comment_list);
                host.loadListener.animation = new AnimationAdapter(1);
                host.loadListener.setOnItemChildClickListener(new CommentDigListener(host));

                // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width
                // sheet sized to its content.
                host.sharePopup = new PopupWindow(view, -1, -2);
                host.sharePopup.setOnDismissListener(new PopupDismissListener3(host));
                host.sharePopup.setTouchable(true);
                // A background drawable is set together with outside-touchable and focusable,
                // which lets taps outside the sheet and the back key dismiss it.
                host.sharePopup.setBackgroundDrawable(new BitmapDrawable());
                // The host window alpha is lowered to 0.7 before showing, and
                // PopupDismissListener3 is the listener attached for when the sheet closes.
                host.setWindowAlpha(0.7f);
                host.sharePopup.setOutsideTouchable(true);
                host.sharePopup.setFocusable(true);
                // ADJUST_NOTHING keeps the sheet where it is when the soft keyboard opens.
                host.sharePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                host.sharePopup.setAnimationStyle(R.style.anim_menu_popu);
                host.sharePopup.showAtLocation(container, Gravity.BOTTOM, 0, 0);

                // The paging state is reset before the first request, so a reopened sheet starts
                // from the beginning and not from the previous video's page.
                host.pendingRequests = 1;
                host.page = 0;
                host.loadComments(shortVod, short_id, 1, classView);
            }

        } else {
            ((BaseActivity) host.context).openActivity(CupPhoneLoginActivity.class);
        }
    }
}
