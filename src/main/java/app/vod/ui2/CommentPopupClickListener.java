/*
 * Drives the comment input popup for a fragment, with mode choosing the role. Mode 0 is the entry
 * button: a logged-out user is sent to phone login; otherwise, when a live id exists, it inflates
 * the edit layout, shows a focusable popup at the bottom, dims the window and schedules a task 50
 * ms later. Mode 1, and any other mode value, is the send button that mode 0 wires up: it
 * dismisses the popup, checks the typed text, shows a loading dialog and asks the view model to
 * add the comment. Mode 1 reads the inputEdit that mode 0 assigns, so mode 0 must run first.
 */
package app.vod.ui2;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;

import app.util.CommonUtils;
import app.network.LoadingDialog;
import app.task.DomainSwitchTask;
import app.util.ToastUtil;
import app.ui.listeners.PopupDismissListener;

public final class CommentPopupClickListener implements View.OnClickListener {

    public final CommentFragment owner;
    public final int mode;

    public CommentPopupClickListener(final CommentFragment owner, final int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            default:
            case 1: {

                // 关闭
                if (owner.popupWindow != null) {
                    owner.popupWindow.dismiss();
                }

                // 检查登录
                if (!CommonUtils.isLogin()) {
                    owner.navigateTo(CupPhoneLoginActivity.class);
                }

                // 获取评论内容
                final Editable e = owner.inputEdit.getText();
                // Null text gets the same empty-content toast as an empty string, and neither case
                // sends a request.
                if (e == null) {
                    ToastUtil.show("评论内容不能为空~");
                    return;
                }

                // 转换成文本
                final String txt = e.toString();

                // 发送评论
                if (TextUtils.isEmpty(txt)) {
                    ToastUtil.show("评论内容不能为空~");
                    return;
                }

                // 获取LiveId
                String liveId = "";
                if (owner.studioVod != null) {
                    liveId = owner.studioVod.getLiveId();
                }

                // Nothing in this method closes the loading dialog, so closing it after the
                // request is left to other code.
                LoadingDialog.getInstance().show(owner.context, "正在发送");
                owner.viewModel.addComment(liveId, "13", txt);
                break;

            }
            case 0: {

                // 检查登录
                if (!CommonUtils.isLogin()) {
                    owner.navigateTo(CupPhoneLoginActivity.class);
                } else {

                    // A missing or empty live id stops here silently: no popup opens and no
                    // message is shown.
                    if (owner.studioVod == null || TextUtils.isEmpty(owner.studioVod.getLiveId())) {
                        return;
                    }

                    // 弹出popup
                    final View popuView = View.inflate(owner.context, R.layout.popu_comment_edit, null);

                    // 初始化视图
                    owner.inputEdit = (EditText) popuView.findViewById(R.id.edt_video_comment);
                    // Focus is requested before the popup appears, so the field is ready for
                    // typing once it shows.
                    owner.inputEdit.requestFocus();
                    ((TextView) popuView.findViewById(R.id.tv_send_comment)).setOnClickListener(new CommentPopupClickListener(owner, 1));

                    // 新建popu
                    owner.popupWindow = new PopupWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    owner.popupWindow.setOnDismissListener(new PopupDismissListener(owner, 6));
                    owner.popupWindow.setTouchable(true);
                    // PopupWindow needs a background drawable for outside touches to dismiss it on
                    // older platform versions.
                    owner.popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    WindowManager.LayoutParams lp = ((Activity) owner.context).getWindow().getAttributes();
                    // Alpha 0.7 dims the whole activity window behind the popup; this cast
                    // requires owner.context to be an Activity.
                    lp.alpha = 0.7f;
                    ((Activity) owner.context).getWindow().setAttributes(lp);

                    // 显示popu
                    owner.popupWindow.setOutsideTouchable(true);
                    // ADJUST_RESIZE lets the popup move above the soft keyboard instead of being
                    // covered by it.
                    owner.popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    // The popup must be focusable for the EditText inside it to receive key input.
                    owner.popupWindow.setFocusable(true);
                    owner.popupWindow.setAnimationStyle(R.style.anim_menu_popu);
                    owner.popupWindow.showAtLocation((View) owner.findView(R.id.rootView), Gravity.BOTTOM, 0, 0);
                    // Deferred by 50 ms, so it runs after showAtLocation has put the popup on
                    // screen.
                    owner.inputEdit.postDelayed(new DomainSwitchTask(owner, 24), 50);
                }
                break;

            }
        }
    }
}
