/*
 * Handles a tap on a short video's comment entry. A logged-out user is sent to the login screen,
 * and a logged-in tap with empty content does nothing. Otherwise it shows a full-width comment
 * popup at the bottom of the screen. The popup and its EditText are stored on the owning
 * ShortVideoAdapter as commentPopup and commentInput. That adapter is the object handed to
 * CommentSubmitListener, PopupDismissListener and ShowInputRunnable, so they all work on the same
 * shared state.
 */
package app.vod.ui;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.ShortVodListBean;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;

import app.util.CommonUtils;

public final class CommentSendClickListener implements View.OnClickListener {
    public final ShortVideoAdapter owner;
    public final ShortVodListBean.ShortVod shortVod;
    /**
     * Passed unchanged to CommentSubmitListener; when it is empty a logged-in click ends without
     * showing anything.
     */
    public final String content;
    public final RelativeLayout anchor;
    public final TextView countView;

    public CommentSendClickListener(ShortVideoAdapter owner, ShortVodListBean.ShortVod shortVod, String content, RelativeLayout anchor, TextView countView) {
        this.owner = owner;
        this.shortVod = shortVod;
        this.content = content;
        this.anchor = anchor;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isLoggedIn()) {
            String text = content;
            if (!TextUtils.isEmpty(text)) {
                ShortVideoAdapter dialog = owner;
                View popuView = View.inflate(dialog.context, R.layout.popu_comment_edit, null);
                // Kept on the adapter rather than in a local so later callbacks that receive the
                // adapter can reach the same input.
                dialog.commentInput = (EditText) popuView.findViewById(R.id.edt_video_comment);
                dialog.commentInput.requestFocus();
                ((TextView) popuView.findViewById(R.id.tv_send_comment)).setOnClickListener(new CommentSubmitListener(dialog, shortVod, text, countView));
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the width and is
                // as tall as its content.
                dialog.commentPopup = new PopupWindow(popuView, -1, -2);
                dialog.commentPopup.setOnDismissListener(new PopupDismissListener(dialog));
                dialog.commentPopup.setTouchable(true);
                // A background drawable together with outside-touchable lets a tap outside the
                // popup dismiss it, which then runs the dismiss listener set above.
                dialog.commentPopup.setBackgroundDrawable(new BitmapDrawable());
                dialog.setWindowAlpha(0.7f);
                dialog.commentPopup.setOutsideTouchable(true);
                // 16 is SOFT_INPUT_ADJUST_RESIZE, so the popup's window is resized when the
                // keyboard opens instead of being covered by it.
                dialog.commentPopup.setSoftInputMode(16);
                dialog.commentPopup.setFocusable(true);
                dialog.commentPopup.setAnimationStyle(R.style.anim_menu_popu);
                dialog.commentPopup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
                // Posted 50 ms after showAtLocation, so the runnable runs only after the popup has
                // been asked to show and the input has requested focus.
                dialog.commentInput.postDelayed(new ShowInputRunnable(dialog), 50);
            }
        } else {
            ((BaseActivity) owner.context).openActivity(CupPhoneLoginActivity.class);
        }
    }
}
