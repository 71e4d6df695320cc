/*
 * Fills the promotion center screen each time new share-info data arrives. From the user part it
 * sets the avatar, invite totals, level name, progress bar, display name and invite code. From the
 * group part it computes progress toward the next level and fills up to six tier rows, each with
 * watch points, download points and a required invite count. A null bean or null user changes
 * nothing. A null group leaves the stored progress value and all tier rows as they were. Numbers
 * arrive as strings and are parsed through NumberUtils.toInt before any arithmetic.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.CupShareInfoBean;
import com.prinolix.dyttcc.ui.activity.CupPromotionCenterActivity;

import util.NumberUtils;
import app.util.AppUtils;

public final class PromotionCenterObserver implements Observer {
    public final CupPromotionCenterActivity activity;

    public PromotionCenterObserver(CupPromotionCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * Integer percentage of value over total, rounded down, with fallback returned when total is 0
     * to avoid division by zero; for example 3 of 10 gives 30. No clamping is done, so a value
     * above total gives more than 100.
     */
    private static int percent(int value, int total, int fallback) {
        return total == 0 ? fallback : (value * 100) / total;
    }

    @Override
    public final void onChanged(Object obj) {
        // The LiveData value is untyped, so it is cast here; a null emission returns without
        // touching the screen.
        CupShareInfoBean cupShareInfoBean = (CupShareInfoBean) obj;
        if (cupShareInfoBean != null) {
            CupShareInfoBean.User user = cupShareInfoBean.getUser();
            if (user != null) {
                String userPortrait = user.getUserPortrait();
                CupPromotionCenterActivity activity = this.activity;
                activity.avatarView.setImageResource(AppUtils.avatarRes(userPortrait));
                // Parsed count used for progress math, while the label below shows the raw string.
                int inviteNum = NumberUtils.toInt(user.getUserInviteNum());
                CupShareInfoBean.Group group = cupShareInfoBean.getGroup();
                activity.level1View.setText("\u7d2f\u8ba1\u63a8\u5e7f" + user.getUserInviteNum() + "\u4eba");
                // Group id parsed as the user's level number; it chooses which pair of tier
                // thresholds bounds the progress.
                int groupLevel = NumberUtils.toInt(user.getGroupId());
                CupShareInfoBean.User.Group userGroup = user.getGroup();
                // Without a user group, the next-level count and grade label keep their previous
                // contents.
                if (userGroup != null) {
                    int nextNum = NumberUtils.toInt(userGroup.getGroupNumberNext());
                    activity.level2View.setText("\u8ddd\u79bb\u5347\u7ea7\u8fd8\u9700" + nextNum + "\u4eba");
                    String groupName = userGroup.getGroupName();
                    // An empty level name hides the grade label (GONE); otherwise it is shown
                    // (VISIBLE) with the name.
                    if (TextUtils.isEmpty(groupName)) {
                        activity.levelGradeView.setVisibility(8);
                    } else {
                        activity.levelGradeView.setVisibility(0);
                        activity.levelGradeView.setText(groupName);
                    }
                }
                // Progress is measured between the previous level's and the next level's invite counts
                if (groupLevel == 0) {
                    user.user_invite_progress = 100;
                } else if (group == null) {
                    // no level data to measure progress against
                } else if (groupLevel == 1) {
                    // Level 1 measures from zero up to tier 1's threshold, for example 4 invites
                    // of 8 gives 50.
                    user.user_invite_progress = percent(inviteNum, NumberUtils.toInt(group.getChild1().getGroupNumber()), user.user_invite_progress);
                } else if (groupLevel == 2) {
                    // Example: tier 1 = 10, tier 2 = 30, 20 invites gives (20 - 10) * 100 / (30 -
                    // 10) = 50. If both tiers need the same count, the existing progress is kept.
                    int prevNumber = NumberUtils.toInt(group.getChild1().getGroupNumber());
                    user.user_invite_progress = percent(inviteNum - prevNumber, NumberUtils.toInt(group.getChild2().getGroupNumber()) - prevNumber, user.user_invite_progress);
                } else if (groupLevel == 3) {
                    int prevNumber = NumberUtils.toInt(group.getChild2().getGroupNumber());
                    user.user_invite_progress = percent(inviteNum - prevNumber, NumberUtils.toInt(group.getChild3().getGroupNumber()) - prevNumber, user.user_invite_progress);
                } else if (groupLevel == 4) {
                    // Levels 3 to 6 follow the same pattern: the previous tier's count is the
                    // floor and the current tier's count is the ceiling.
                    int prevNumber = NumberUtils.toInt(group.getChild3().getGroupNumber());
                    user.user_invite_progress = percent(inviteNum - prevNumber, NumberUtils.toInt(group.getChild4().getGroupNumber()) - prevNumber, user.user_invite_progress);
                } else if (groupLevel == 5) {
                    int prevNumber = NumberUtils.toInt(group.getChild4().getGroupNumber());
                    user.user_invite_progress = percent(inviteNum - prevNumber, NumberUtils.toInt(group.getChild5().getGroupNumber()) - prevNumber, user.user_invite_progress);
                } else if (groupLevel == 6) {
                    int prevNumber = NumberUtils.toInt(group.getChild5().getGroupNumber());
                    user.user_invite_progress = percent(inviteNum - prevNumber, NumberUtils.toInt(group.getChild6().getGroupNumber()) - prevNumber, user.user_invite_progress);
                }
                // Levels outside 0 to 6, or a null group, leave user_invite_progress unchanged, so
                // the bar shows whatever value the user object already held.
                activity.progressBar.setProgress(user.user_invite_progress);
                String userName = user.getUserName();
                String userNickName = user.getUserNickName();
                String userInviteCode = user.getUserInviteCode();
                TextView nameView = activity.userNameView;
                // Prefers the nickname and falls back to the user name when the nickname is null
                // or empty.
                if (TextUtils.isEmpty(userNickName)) {
                    userNickName = userName;
                }
                nameView.setText(userNickName);
                activity.inviteCodeView.setText(userInviteCode);
                // Each tier row is filled only when its child data exists; rows are only ever made
                // visible here and are never hidden.
                if (group != null) {
                    CupShareInfoBean.Group.GroupChild child1 = group.getChild1();
                    if (child1 != null) {
                        activity.v1Layout.setVisibility(0);
                        TextView watchCountView = activity.v1WatchCount;
                        Object groupPoints = child1.getGroupPoints();
                        // Missing points are shown as 0 rather than the text "null".
                        if (groupPoints == null) {
                            groupPoints = 0;
                        }
                        watchCountView.setText(String.valueOf(groupPoints));
                        TextView downloadCountView = activity.v1DownloadCount;
                        Object groupDownPoints = child1.getGroupDownPoints();
                        if (groupDownPoints == null) {
                            groupDownPoints = 0;
                        }
                        downloadCountView.setText(String.valueOf(groupDownPoints));
                        String groupNumber = child1.getGroupNumber();
                        // An empty or "0" threshold uses the fixed zero-count text; any other
                        // value is inserted between the fixed prefix and suffix.
                        if (TextUtils.isEmpty(groupNumber) || TextUtils.equals("0", groupNumber)) {
                            activity.v1PromotionNum.setText("\u63a8\u5e7f0\u4eba");
                        }else{
                            activity.v1PromotionNum.setText("\u63a8\u5e7f" + groupNumber + "\u4eba");
                        }
                    }
                    // Tier 2 row, filled exactly like tier 1.
                    CupShareInfoBean.Group.GroupChild child2 = group.getChild2();
                    if (child2 != null) {
                        activity.v2Layout.setVisibility(0);
                        TextView watchCountView = activity.v2WatchCount;
                        Object groupPoints = child2.getGroupPoints();
                        if (groupPoints == null) {
                            groupPoints = 0;
                        }
                        watchCountView.setText(String.valueOf(groupPoints));
                        TextView downloadCountView = activity.v2DownloadCount;
                        Object groupDownPoints = child2.getGroupDownPoints();
                        if (groupDownPoints == null) {
                            groupDownPoints = 0;
                        }
                        downloadCountView.setText(String.valueOf(groupDownPoints));
                        String groupNumber = child2.getGroupNumber();
                        if (TextUtils.isEmpty(groupNumber) || TextUtils.equals("0", groupNumber)) {
                            activity.v2PromotionNum.setText("\u63a8\u5e7f0\u4eba");
                        }else{
                            activity.v2PromotionNum.setText("\u63a8\u5e7f" + groupNumber + "\u4eba");
                        }
                    }
                    // Tier 3 row, same null defaults and threshold text.
                    CupShareInfoBean.Group.GroupChild child3 = group.getChild3();
                    if (child3 != null) {
                        activity.v3Layout.setVisibility(0);
                        TextView watchCountView = activity.v3WatchCount;
                        Object groupPoints = child3.getGroupPoints();
                        if (groupPoints == null) {
                            groupPoints = 0;
                        }
                        watchCountView.setText(String.valueOf(groupPoints));
                        TextView downloadCountView = activity.v3DownloadCount;
                        Object groupDownPoints = child3.getGroupDownPoints();
                        if (groupDownPoints == null) {
                            groupDownPoints = 0;
                        }
                        downloadCountView.setText(String.valueOf(groupDownPoints));
                        String groupNumber = child3.getGroupNumber();
                        if (TextUtils.isEmpty(groupNumber) || TextUtils.equals("0", groupNumber)) {
                            activity.v3PromotionNum.setText("\u63a8\u5e7f0\u4eba");
                        }else{
                            activity.v3PromotionNum.setText("\u63a8\u5e7f" + groupNumber + "\u4eba");
                        }
                    }
                    // Tier 4 row, same pattern.
                    CupShareInfoBean.Group.GroupChild child4 = group.getChild4();
                    if (child4 != null) {
                        activity.v4Layout.setVisibility(0);
                        TextView watchCountView = activity.v4WatchCount;
                        Object groupPoints = child4.getGroupPoints();
                        if (groupPoints == null) {
                            groupPoints = 0;
                        }
                        watchCountView.setText(String.valueOf(groupPoints));
                        TextView downloadCountView = activity.v4DownloadCount;
                        Object groupDownPoints = child4.getGroupDownPoints();
                        if (groupDownPoints == null) {
                            groupDownPoints = 0;
                        }
                        downloadCountView.setText(String.valueOf(groupDownPoints));
                        String groupNumber = child4.getGroupNumber();
                        if (TextUtils.isEmpty(groupNumber) || TextUtils.equals("0", groupNumber)) {
                            activity.v4PromotionNum.setText("\u63a8\u5e7f0\u4eba");
                        }else{
                            activity.v4PromotionNum.setText("\u63a8\u5e7f" + groupNumber + "\u4eba");
                        }
                    }
                    // Tier 5 row, same pattern.
                    CupShareInfoBean.Group.GroupChild child5 = group.getChild5();
                    if (child5 != null) {
                        activity.v5Layout.setVisibility(0);
                        TextView watchCountView = activity.v5WatchCount;
                        Object groupPoints = child5.getGroupPoints();
                        if (groupPoints == null) {
                            groupPoints = 0;
                        }
                        watchCountView.setText(String.valueOf(groupPoints));
                        TextView downloadCountView = activity.v5DownloadCount;
                        Object groupDownPoints = child5.getGroupDownPoints();
                        if (groupDownPoints == null) {
                            groupDownPoints = 0;
                        }
                        downloadCountView.setText(String.valueOf(groupDownPoints));
                        String groupNumber = child5.getGroupNumber();
                        if (TextUtils.isEmpty(groupNumber) || TextUtils.equals("0", groupNumber)) {
                            activity.v5PromotionNum.setText("\u63a8\u5e7f0\u4eba");
                        }else{
                            activity.v5PromotionNum.setText("\u63a8\u5e7f" + groupNumber + "\u4eba");
                        }
                    }
                    // Tier 6 row, the last tier, which is also the ceiling for level 6 progress.
                    CupShareInfoBean.Group.GroupChild child6 = group.getChild6();
                    if (child6 != null) {
                        activity.v6Layout.setVisibility(0);
                        TextView watchCountView = activity.v6WatchCount;
                        Object groupPoints = child6.getGroupPoints();
                        if (groupPoints == null) {
                            groupPoints = 0;
                        }
                        watchCountView.setText(String.valueOf(groupPoints));
                        TextView downloadCountView = activity.v6DownloadCount;
                        Object groupDownPoints = child6.getGroupDownPoints();
                        if (groupDownPoints == null) {
                            groupDownPoints = 0;
                        }
                        downloadCountView.setText(String.valueOf(groupDownPoints));
                        String groupNumber = child6.getGroupNumber();
                        if (TextUtils.isEmpty(groupNumber) || TextUtils.equals("0", groupNumber)) {
                            activity.v6PromotionNum.setText("\u63a8\u5e7f0\u4eba");
                        }else{
                            activity.v6PromotionNum.setText("\u63a8\u5e7f" + groupNumber + "\u4eba");
                        }
                    }
                }
            }
        }
    }
}
