/*
 * Renders the user-info response on the mine screen. Up to three group links fill three fixed
 * entry rows on the host fragment, and any further links are ignored. The user fields set the
 * remaining-count texts, and then the saved token decides whether the logged-in block or the login
 * prompt is shown. With no token it stops there, so the avatar, level, name, invite code, coin
 * text and the stored profile preferences are updated only when a token exists.
 */
package app.vod.ui2;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.UserInfoBean;

import java.util.List;

import app.util.CommonUtils;
import app.util.ToastUtil;
import app.util.AppUtils;

public final class UserInfoObserver2 implements Observer {
    public final MineFragment host;

    public UserInfoObserver2(MineFragment host){
        this.host = host;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public final void onChanged(Object o) {
        UserInfoBean userInfoBean = (UserInfoBean) o;
        if (userInfoBean != null) {
            //渲染群聊快捷入口
            List<UserInfoBean.GroupLink> groupLinks = userInfoBean.getGroupLink();
            // The index picks the row: 0, 1 and 2 fill the first, second and third entries and
            // store the link URL in fragmentTitle, fragmentSubtitle and fragmentLink respectively;
            // a null entry leaves its row unchanged.
            if (groupLinks != null && !groupLinks.isEmpty()) {
                UserInfoBean.GroupLink groupLink;
                for (int i = 0; i < groupLinks.size(); i++) {
                    groupLink = groupLinks.get(i);
                    if (groupLink != null) {
                        if (i == 0) {
                            host.bbs1Layout.setVisibility(View.VISIBLE);
                            host.fragmentTitle = groupLink.getUrl();
                            host.bbs1Text.setText(groupLink.getName());
                        }
                        if (i == 1) {
                            host.bbs2Layout.setVisibility(View.VISIBLE);
                            host.fragmentSubtitle = groupLink.getUrl();
                            host.bbs2Text.setText(groupLink.getName());
                        }
                        if (i == 2) {
                            host.bbs3Layout.setVisibility(View.VISIBLE);
                            host.fragmentLink = groupLink.getUrl();
                            host.bbs3Text.setText(groupLink.getName());
                        }
                    }
                }
            }

            //渲染用户信息
            UserInfoBean.User userInfo = userInfoBean.getUser();
            if (userInfo != null) {
                String userVip = userInfo.getUserVip();
                String userPoints = userInfo.getUserPoints();
                String userDownPoints = userInfo.getUserDownPoints();
                //vip用户“无限制”
                boolean isVip = TextUtils.equals("1", userVip);
                host.watchCountRemainText.setText(isVip ? "无限制" : userPoints);
                host.downloadCountRemainText.setText(isVip ? "无限制" : userDownPoints);
                // A null or empty token is treated as logged out.
                String token = (String) ToastUtil.getPref("","token");
                if (TextUtils.isEmpty(token)) {
                    host.userInfoLoginLayout.setVisibility(View.GONE);
                    host.loginLayout.setVisibility(View.VISIBLE);
                    // Returning here skips all later rendering and every preference write below.
                    return;
                } else{
                    host.userInfoLoginLayout.setVisibility(View.VISIBLE);
                    host.loginLayout.setVisibility(View.GONE);
                }
                String userPortrait = userInfo.getUserPortrait();
                // The portrait value is mapped to a local drawable resource id, not loaded as a
                // remote image.
                int avatarRes = AppUtils.avatarRes(userPortrait);
                host.avatarView.setImageResource(avatarRes);
                String userName = userInfo.getUserName();
                String userNickName = userInfo.getUserNickName();
                String userRealName = userInfo.getUserRealName();
                String userPhone = userInfo.getUserPhone();
                String userId = userInfo.getUserId();
                String userInviteCode = userInfo.getUserInviteCode();
                CommonUtils.parseInt(userInfo.getUserInviteNum());
                UserInfoBean.User.Group group = userInfo.getGroup();
                int gap = 0;
                if (group != null) {
                    // The parsed count appears in both the upgrade and promote texts, e.g. "5"
                    // gives "距离升级还差5人"; with no group, these texts and the level label keep their
                    // previous content.
                    gap = CommonUtils.parseInt(group.getGroupNumberNext());
                    host.levelUpgradeDescText.setText("距离升级还差" + gap + "人");
                    host.promoteDescText.setText("距离升级还差" + gap + "人");
                    String userLevel = group.getGroupName();
                    // The level label is hidden when the group name is null or empty.
                    if (TextUtils.isEmpty(userLevel)) {
                        host.levelGradeText.setVisibility(View.GONE);
                    } else {
                        host.levelGradeText.setVisibility(View.VISIBLE);
                        host.levelGradeText.setText(userLevel);
                    }
                }

                //签到
                String signCount = userInfo.getUserSign();
                CommonUtils.parseInt(signCount);
                String showUserName = TextUtils.isEmpty(userNickName) ? userName : userNickName;
                host.userNameText.setText(showUserName);//昵称不为空显示昵称，为空显示用户名。
                host.inviteCodeText.setText(userInviteCode);
                // 更新金币数量
                String coin = userInfo.getUserCoin();
                // The coin value is appended as received, e.g. "120" gives "金币：120".
                String goldDesc = "金币：" + coin;
                host.goldExchangeDescText.setText(goldDesc);

                // Profile values are persisted only after rendering; sex is stored as the parsed
                // int rather than the raw string.
                ToastUtil.putPref(userName, "user_name");
                ToastUtil.putPref(userNickName, "nick_name");
                ToastUtil.putPref(userRealName, "user_real_name");
                ToastUtil.putPref(userPhone, "mobile");
                CommonUtils.saveUserId(userId);
                CommonUtils.saveInviteCode(userInviteCode);
                ToastUtil.putPref(CommonUtils.parseInt(userInfo.getUserSex()), "user_sex");
                CommonUtils.saveUserPortrait(userPortrait);
            }
        }
    }
}
