/*
 * Applies LiveData results for the account screen, with kind choosing how a BaseBean response is
 * handled. Every branch first dismisses the shared LoadingDialog and then acts only when the
 * response code is the string "1". Kind 0 shows and stores a new nickname, kind 1 stores and shows
 * a new sex value, and any other kind saves and shows a new avatar. Nickname and avatar successes
 * are also posted as MessageEvents on the default EventBus.
 */
package app.ui.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.ui.activity.CupAccountAndSecurityActivity;

import app.util.CommonUtils;
import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;
import app.util.ToastUtil;
import app.network.LoadingDialog;
import app.util.AppUtils;

public final class AccountInfoObserver implements Observer {
    public final int kind;
    public final CupAccountAndSecurityActivity activity;
    public AccountInfoObserver(CupAccountAndSecurityActivity origin, int kind) {
        this.kind = kind;
        this.activity = origin;
    }


    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                BaseBean baseBean = (BaseBean) value;
                LoadingDialog.getInstance().dismiss();
                // A null bean, or any code other than "1", ends the branch silently once the
                // loading dialog is gone, so the old nickname stays on screen.
                if (baseBean == null || !TextUtils.equals("1", baseBean.getCode())) {
                    return;
                }
                String data = baseBean.getData();
                activity.nicknameView.setText(data);
                // The nickname is written under the key "nick_name", and other screens are told
                // through the "msg_type_change_nickname_success" event.
                ToastUtil.put(data, "nick_name");
                MessageEvent messageEvent = new MessageEvent(0);
                messageEvent.type = "msg_type_change_nickname_success";
                EventBus.getDefault().post(messageEvent);
                return;
            case 1:
                BaseBean sexResult = (BaseBean) value;
                LoadingDialog.getInstance().dismiss();
                if (sexResult != null) {
                    // The server message is toasted for every non-null result, whether it
                    // succeeded or not; the sex value is applied only when the code is "1".
                    ToastUtil.show(sexResult.getMsg());
                    if (TextUtils.equals("1", sexResult.getCode())) {
                        // The data string becomes an int. It is saved under "user_sex", copied to
                        // activity.sex (which the gender popup reads for its highlight) and shown
                        // through updateSexText.
                        int sex = CommonUtils.toInt(sexResult.getData());
                        ToastUtil.put(sex, "user_sex");
                        activity.sex = sex;
                        activity.updateSexText(sex);
                        return;
                    }
                    return;
                }
                return;
            default:
                BaseBean bean = (BaseBean) value;
                LoadingDialog.getInstance().dismiss();
                if (bean == null || !TextUtils.equals("1", bean.getCode())) {
                    return;
                }
                String avatar = bean.getData();
                CommonUtils.saveAvatar(avatar);
                // AppUtils.avatarRes turns the returned avatar value into a drawable resource id,
                // so the view shows a bundled image.
                activity.avatarView.setImageResource(AppUtils.avatarRes(avatar));
                MessageEvent event = new MessageEvent(0);
                event.type = "msg_type_change_avatar_success";
                EventBus.getDefault().post(event);
                return;
        }
    }
}
