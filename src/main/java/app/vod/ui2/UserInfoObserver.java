/*
 * Reacts to user profile updates for a MakeMoneyFragment. It shows the user's coin balance in the
 * host's goldText and stores the name, nickname, real name, phone, user id, invite code, sex and
 * portrait through ToastUtil and CommonUtils. It then asks the host's view model to fetch tasks.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.UserInfoBean;

import app.util.CommonUtils;
import app.util.ToastUtil;

public final class UserInfoObserver implements Observer {
    public final MakeMoneyFragment host;

    public UserInfoObserver(MakeMoneyFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        String coinText;
        UserInfoBean userInfoBean = (UserInfoBean) obj;
        // A missing profile or a missing user still triggers the task fetch, so tasks load whether
        // or not profile data arrived.
        if (userInfoBean == null) {
            this.host.appViewModel.fetchTasks();
            return;
        }
        UserInfoBean.User user = userInfoBean.getUser();
        if (user == null) {
            this.host.appViewModel.fetchTasks();
            return;
        }
        String userVip = user.getUserVip();
        user.getUserPoints();
        user.getUserDownPoints();
        TextUtils.equals("1", userVip);
        String userName = user.getUserName();
        String nickName = user.getUserNickName();
        String userRealName = user.getUserRealName();
        String userPhone = user.getUserPhone();
        String userId = user.getUserId();
        String userInviteCode = user.getUserInviteCode();
        CommonUtils.safeString(user.getUserInviteNum());
        String userPortrait = user.getUserPortrait();
        TextUtils.isEmpty(nickName);
        String userCoin = user.getUserCoin();
        TextView textView = this.host.goldText;
        // A null or empty coin value is shown as "0".
        if (TextUtils.isEmpty(userCoin)) {
            coinText = "0";
        } else {
            coinText = userCoin;
        }
        textView.setText(coinText);
        // Each call passes the value first and the storage key second.
        ToastUtil.putString(userName, "user_name");
        ToastUtil.putString(nickName, "nick_name");
        ToastUtil.putString(userRealName, "user_real_name");
        ToastUtil.putString(userPhone, "mobile");
        CommonUtils.setUserId(userId);
        CommonUtils.setInviteCode(userInviteCode);
        ToastUtil.putString(CommonUtils.safeString(user.getUserSex()), "user_sex");
        CommonUtils.setPortrait(userPortrait);
        // Runs last, after every profile field has been stored.
        this.host.appViewModel.fetchTasks();
    }
}
