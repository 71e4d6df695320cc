/*
 * One click listener class serves two buttons, and the mode picks which one. Mode 0 checks login
 * and a vod id, then shows a bottom popup with a comment editor. It stores the editor and the
 * popup on the fragment and gives the popup's send button a mode-1 listener. Any other mode is
 * that send button: it dismisses the popup, rejects empty text, shows a sending dialog and passes
 * the vod id and text to the fragment's view model. The send path reads the fields that mode 0
 * stored, so it works only after the popup has been opened.
 */
package app.vod.ui2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.VodDetailsBean;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;

import app.network.LoadingDialog;
import app.ui.listeners.PopupDismissListener;
import app.task.DomainSwitchTask;
import app.util.ToastUtil;
import app.util.CommonUtils;

public final class CommentClickListener implements View.OnClickListener {

    /**
     * 0 opens the comment editor; any other value sends the comment.
     */
    public final int mode;

    public CommentClickListener(VodCommentFragment fragment, int i) {
        this.mode = i;
        this.host = fragment;
    }
    public final VodCommentFragment host;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Without a login the user is sent to the phone-login screen and no popup is
                // built.
                if (!CommonUtils.isLoggedIn()) {
                    this.host.openActivity(CupPhoneLoginActivity.class);
                    return;
                }
                VodCommentFragment fragment = this.host;
                VodDetailsBean vodDetailsBean = fragment.vodDetails;
                // There is nothing to comment on without a loaded vod id, so the click is ignored.
                if (vodDetailsBean == null || TextUtils.isEmpty(vodDetailsBean.getVodId())) {
                    return;
                }
                View popuView = View.inflate(fragment.context, R.layout.popu_comment_edit, null);
                EditText editText = (EditText) popuView.findViewById(R.id.edt_video_comment);
                fragment.editComment = editText;
                editText.requestFocus();
                ((TextView) popuView.findViewById(R.id.tv_send_comment)).setOnClickListener(new CommentClickListener(fragment, 1));
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup is full width and as
                // tall as its content.
                fragment.popupWindow = new PopupWindow(popuView, -1, -2);
                fragment.popupWindow.setOnDismissListener(new PopupDismissListener(fragment,5));
                fragment.popupWindow.setTouchable(true);
                // The background drawable together with outside-touchable and focusable lets a tap
                // outside or the back key close the popup.
                fragment.popupWindow.setBackgroundDrawable(new BitmapDrawable());
                // The activity window is dimmed to 0.7 alpha while the popup is shown.
                WindowManager.LayoutParams lp = ((Activity) fragment.context).getWindow().getAttributes();
                lp.alpha = 0.7F;
                ((Activity) fragment.context).getWindow().setAttributes(lp);
                fragment.popupWindow.setOutsideTouchable(true);
                // 16 is SOFT_INPUT_ADJUST_RESIZE, so the keyboard resizes the window instead of
                // covering the editor.
                fragment.popupWindow.setSoftInputMode(16);
                fragment.popupWindow.setFocusable(true);
                fragment.popupWindow.setAnimationStyle(R.style.anim_menu_popu);
                // 80 is Gravity.BOTTOM, which anchors the popup to the bottom of the root view.
                fragment.popupWindow.showAtLocation((View) fragment.findView(R.id.rootView), 80, 0, 0);
                // This runs a fragment task 50 ms later, after the popup has been put on screen.
                fragment.editComment.postDelayed(new DomainSwitchTask(fragment, 22), 50L);
                return;
            default:
                VodCommentFragment fragment1 = this.host;
                // The popup is closed first, so it goes away even when the text turns out to be
                // empty.
                PopupWindow popupWindow = fragment1.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                if (!CommonUtils.isLoggedIn()) {
                    this.host.openActivity(CupPhoneLoginActivity.class);
                }
                // editComment was set when mode 0 built the popup that holds this send button.
                Editable contentText = fragment1.editComment.getText();
                if (contentText == null) {
                    ToastUtil.showToast("评论内容不能为空~");
                    return;
                }
                String content = contentText.toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("评论内容不能为空~");
                    return;
                }
                vodDetailsBean = fragment1.vodDetails;
                // An empty id is sent if the details were cleared after the popup opened.
                String vodId = vodDetailsBean != null ? vodDetailsBean.getVodId() : "";
                LoadingDialog loadingDialog = LoadingDialog.getInstance();
                Context context = fragment1.context;
                loadingDialog.getClass();
                LoadingDialog.showMessage(context, "正在发送");
                fragment1.viewModel.addComment(vodId, "1", content);
                return;
        }

    }
}
