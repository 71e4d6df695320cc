/*
 * Handles clicks on the profile screen's menu items, with one listener per item and the action
 * code given at construction choosing the branch. Codes 0–5, 10 and 13, and the default branch,
 * open their screen only when CommonUtils.isLoggedIn() is true, and open CupPhoneLoginActivity
 * otherwise. Codes 9, 14 and 15 open their screens with no login check, code 11 opens the login
 * screen with extras, and codes 6–8 and 12 copy text to the clipboard. Any code not listed,
 * including a negative one, falls to the default branch, which opens the collection screen behind
 * the same login check.
 */
package app.vod.ui2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupAccountAndSecurityActivity;
import com.prinolix.dyttcc.ui.activity.CupFeedbackActivity;
import com.prinolix.dyttcc.ui.activity.CupGoldExchangeActivity;
import com.prinolix.dyttcc.ui.activity.CupGoldWalletActivity;
import com.prinolix.dyttcc.ui.activity.CupMemberExchangeActivity;
import com.prinolix.dyttcc.ui.activity.CupNoticeCenterActivity;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.prinolix.dyttcc.ui.activity.CupPromotionCenterActivity;
import com.prinolix.dyttcc.ui.activity.CupSettingsActivity;
import com.prinolix.dyttcc.ui.activity.CupTaskCenterActivity;
import com.prinolix.dyttcc.ui.activity.CupVodCollectActivity;
import com.prinolix.dyttcc.ui.activity.CupVodDownloadHistoryActivity;
import com.prinolix.dyttcc.ui.activity.CupVodWatchHistoryActivity;

import app.util.CommonUtils;
import app.util.ToastUtil;
import app.util.ClipboardUtils;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * The action code is fixed for the listener's life, so a menu item always does the same thing.
     */
    public final int action;
    /**
     * The host supplies the context, the text fields to copy, and openActivity for navigation.
     */
    public final MineFragment host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        MineFragment mineFragment = this.host;
        // Every gated branch falls back to CupPhoneLoginActivity with no extras, so the user lands
        // on the login screen and does not return to the destination afterwards.
        switch (action) {
            case 0:
                if (CommonUtils.isLoggedIn()) {
                    mineFragment.openActivity(CupGoldExchangeActivity.class);
                    break;
                } else {
                    mineFragment.openActivity(CupPhoneLoginActivity.class);
                    break;
                }
            case 1:
                if (CommonUtils.isLoggedIn()) {
                    mineFragment.openActivity(CupGoldWalletActivity.class);
                    break;
                } else {
                    mineFragment.openActivity(CupPhoneLoginActivity.class);
                    break;
                }
            case 10:
                if (CommonUtils.isLoggedIn()) {
                    mineFragment.openActivity(CupAccountAndSecurityActivity.class);
                    break;
                } else {
                    mineFragment.openActivity(CupPhoneLoginActivity.class);
                    break;
                }
            case 11:
                // This is the only branch that opens the login screen with a bundle, carrying type
                // "1".
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                mineFragment.openActivity(CupPhoneLoginActivity.class, bundle);
                break;
            case 12:
                // Reads the stored invitation_code preference and copies it with ClipboardUtils,
                // not the ToastUtil helper used by codes 6–8. The confirmation toast is shown
                // whatever value was read, including an empty one.
                String str = (String) ToastUtil.getPreference("", "invitation_code");
                ClipboardUtils.copy(mineFragment.context, str);
                ToastUtil.showToast("邀请码已复制");
                break;
            case 13:
                if (CommonUtils.isLoggedIn()) {
                    mineFragment.openActivity(CupPromotionCenterActivity.class);
                    break;
                } else {
                    mineFragment.openActivity(CupPhoneLoginActivity.class);
                    break;
                }
            case 14:
                mineFragment.openActivity(CupVodDownloadHistoryActivity.class);
                break;
            case 15:
                mineFragment.openActivity(CupVodWatchHistoryActivity.class);
                break;
            case 2:
                if (CommonUtils.isLoggedIn()) {
                    mineFragment.openActivity(CupMemberExchangeActivity.class);
                    break;
                } else {
                    mineFragment.openActivity(CupPhoneLoginActivity.class);
                    break;
                }
            case 3:
                if (CommonUtils.isLoggedIn()) {
                    mineFragment.openActivity(CupTaskCenterActivity.class);
                    break;
                } else {
                    mineFragment.openActivity(CupPhoneLoginActivity.class);
                    break;
                }
            case 4:
                if (CommonUtils.isLoggedIn()) {
                    mineFragment.openActivity(CupNoticeCenterActivity.class);
                    break;
                } else {
                    mineFragment.openActivity(CupPhoneLoginActivity.class);
                    break;
                }
            case 5:
                if (CommonUtils.isLoggedIn()) {
                    mineFragment.openActivity(CupFeedbackActivity.class);
                    break;
                } else {
                    mineFragment.openActivity(CupPhoneLoginActivity.class);
                    break;
                }
            case 6:
                // Codes 6, 7 and 8 copy the fragment's title, subtitle or link. TextUtils.isEmpty
                // is true for both null and "", so an unset field is skipped and nothing happens.
                if (!TextUtils.isEmpty(mineFragment.fragmentTitle)) {
                    ToastUtil.copyToClipboard(mineFragment.context, mineFragment.fragmentTitle);
                    break;
                }
                break;
            case 7:
                if (!TextUtils.isEmpty(mineFragment.fragmentSubtitle)) {
                    ToastUtil.copyToClipboard(mineFragment.context, mineFragment.fragmentSubtitle);
                    break;
                }
                break;
            case 8:
                if (!TextUtils.isEmpty(mineFragment.fragmentLink)) {
                    ToastUtil.copyToClipboard(mineFragment.context, mineFragment.fragmentLink);
                    break;
                }
                break;
            case 9:
                // Settings opens with no login check, unlike the account screen under code 10.
                mineFragment.openActivity(CupSettingsActivity.class);
                break;
            // Reached for every code not matched above, for example 16 or -1.
            default:
                if (CommonUtils.isLoggedIn()) {
                    mineFragment.openActivity(CupVodCollectActivity.class);
                    break;
                } else {
                    mineFragment.openActivity(CupPhoneLoginActivity.class);
                    break;
                }
        }
    }

    public MenuClickListener(MineFragment mineFragment, int action) {
        this.action = action;
        this.host = mineFragment;
    }
}
