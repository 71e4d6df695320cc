/*
 * Renders short-video comments in two layouts keyed by the item type set when the comments were
 * loaded: type 1 for the current user's own comments and type 2 for everyone else's. Both layouts
 * show name, time, text, pinned tag and avatar. Only type 2 adds a like icon and count and
 * registers the like area for clicks, so taps there reach the adapter's child-click handling.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ItemViewHolder;
import app.adapter.MultiItemAdapter;
import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.VodCommentBean;

import app.analytics.AnalyticsUtil;
import app.util.CommonUtils;

import java.util.ArrayList;
import app.util.AppUtils;

/** 短视频评论多类型数据适配器 */
public final class CommentMultiAdapter extends MultiItemAdapter {

    public CommentMultiAdapter() {
        super(new ArrayList<>(), 0);
        // Only types 1 and 2 are registered; any other type falls to the default case in convert
        // and binds nothing.
        addItemType(1, R.layout.item_vod_comment_mine);
        addItemType(2, R.layout.item_vod_comment_others);
    }

    @Override
    public void convert(ItemViewHolder helper, Object item) {
        VodCommentBean.CommentList data = (VodCommentBean.CommentList) item;
        if (helper == null || data == null) {
            return;
        }
        String top = data.getIsTop();
        String userNickName = data.getUserNickName();
        // Pinned comments, and comments without a nickname, show the account name; all others show
        // the nickname.
        String userName = TextUtils.equals("1", top) || TextUtils.isEmpty(userNickName) ?
                data.getUserName() : userNickName;
        String commentTime = data.getCommentTime();
        long timeMillis;
        try {
            // The time is a seconds value held as text; null or non-numeric text becomes 0, and 0
            // skips setting the time view.
            timeMillis = commentTime != null ? Long.parseLong(commentTime) : 0L;
        } catch (NumberFormatException e) {
            timeMillis = 0L;
        }
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_user_name, userName);
                if (timeMillis != 0L) {
                    // Seconds are multiplied by 1000 in long arithmetic, because timeMillis is a
                    // long, before they are formatted as milliseconds.
                    helper.setText(R.id.tv_time, AnalyticsUtil.formatTime(timeMillis * 1000));
                }
                helper.setText(R.id.tv_user_comment, data.getCommentContent());
                helper.getView(R.id.tv_user_top_tag).setVisibility(TextUtils.equals("1", top) ? View.VISIBLE : View.GONE);
                ImageView avatar = (ImageView) helper.getView(R.id.iv_avatar);
                avatar.setImageResource(AppUtils.avatarRes(data.getUserPortrait()));
                break;

            case 2:
                helper.setText(R.id.tv_user_name, userName);
                if (timeMillis != 0L) {
                    helper.setText(R.id.tv_time, AnalyticsUtil.formatTime(timeMillis * 1000));
                }
                helper.setText(R.id.tv_user_comment, data.getCommentContent());
                helper.getView(R.id.tv_user_top_tag).setVisibility(TextUtils.equals("1", top) ? View.VISIBLE : View.GONE);
                ImageView avatar2 = (ImageView) helper.getView(R.id.iv_avatar);
                ImageView zanIcon = (ImageView) helper.getView(R.id.iv_zan);
                TextView zanCount = (TextView) helper.getView(R.id.tv_zan);
                avatar2.setImageResource(AppUtils.avatarRes(data.getUserPortrait()));
                String commentUp = data.getCommentUp();
                int commentNum = CommonUtils.parseInt(commentUp);
                String isUp = data.getIsUp();
                // Pinned comments show the liked icon even when isUp is not "1".
                int zanRes = TextUtils.equals("1", top) || TextUtils.equals("1", isUp) ?
                        R.drawable.icon_zan_select : R.drawable.icon_zan;
                zanIcon.setImageResource(zanRes);
                String num;
                if (TextUtils.equals("1", top)) {
                    // Pinned comments show a fixed "999+" instead of their parsed count.
                    num = "999+";
                } else {
                    // When isUp is "1" the parsed count is shown plus one, e.g. "12" shows 13;
                    // otherwise the count is shown unchanged.
                    num = (TextUtils.equals("1", isUp) ? ++commentNum : commentNum) + "";
                }
                zanCount.setText(num);
                // The like area is registered with the adapter's child-click mechanism, so the
                // hosting code decides what a tap does.
                helper.addOnClickListener(R.id.layout_zan);
                break;

            default:
                break;
        }
    }
}
