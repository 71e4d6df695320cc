/*
 * Turns observed results into toasts, with the handling chosen by kind. Kind 0 and any value above
 * 4 show an unlock-success toast when the code is "1", and otherwise show the server message or a
 * fallback text. Kind 1 also closes the shared loading dialog, kind 2 toasts the message as it is,
 * and kind 3 ignores the value. A null value never produces a toast.
 */
package app.ui.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.VodCommentBean;

import app.util.ToastUtil;
import app.util.CommonUtils;
import app.network.LoadingDialog;

public final class ResultMessageObserver implements Observer {

    /**
     * Also fixes the expected value type: BaseBean for kinds 0, 1, 2 and the default, and
     * VodCommentBean for kind 4; kind 3 never casts. A mismatched value throws ClassCastException.
     */
    public final int kind;


    public ResultMessageObserver(int i) {
        this.kind = i;
    }


    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                BaseBean unlockBean = (BaseBean) obj;
                if (unlockBean != null) {
                    if (TextUtils.equals("1", unlockBean.getCode())) {
                        ToastUtil.show("已解锁成功！请再次选择下载~");
                    } else {
                        String msg = unlockBean.getMsg();
                        // A null or empty message falls back to a generic retry text, so the toast
                        // is never blank.
                        if (TextUtils.isEmpty(msg)) {
                            msg = "发生未知错误~, 请重试";
                        }
                        ToastUtil.show(msg);

                    }
                }
                return;
            case 1:
                BaseBean resultBean = (BaseBean) obj;
                // The dialog is dismissed before the null check, so it closes even when no result
                // arrived.
                LoadingDialog.getInstance().dismiss();
                if (resultBean != null) {
                    ToastUtil.show(resultBean.getMsg());
                }
                return;
            case 2:
                BaseBean messageBean = (BaseBean) obj;
                if (messageBean != null) {
                    ToastUtil.show(messageBean.getMsg());
                }
                return;
            case 3:
                // Leaves the switch without reading or casting the value.
                break;
            case 4:
                VodCommentBean commentBean = (VodCommentBean) obj;
                if (commentBean != null) {
                    CommonUtils.parseInt(commentBean.getCount());


                }
                return;
            default:
                BaseBean defaultBean = (BaseBean) obj;
                if (defaultBean != null) {
                    if (TextUtils.equals("1", defaultBean.getCode())) {
                        ToastUtil.show("已解锁成功！请再次选择下载~");
                    } else {
                        String msg = defaultBean.getMsg();
                        if (TextUtils.isEmpty(msg)) {
                            msg = "发生未知错误~, 请重试";
                        }
                        ToastUtil.show(msg);

                    }
                }
                return;
        }
    }
}
