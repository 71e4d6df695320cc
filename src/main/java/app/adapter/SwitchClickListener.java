/*
 * Routes one click handler to many actions. The constructor stores a target object and an int
 * kind, and onClick casts the target to the type that kind expects and runs that action. Kinds 0
 * and 1 act on list adapters and their holders, many kinds only finish an activity, and others
 * drive video player controls, tabs, links or screen navigation. Any kind not listed treats the
 * target as an AdvViewBinder, so each kind must be paired with a matching target or the click
 * fails with a ClassCastException.
 */
package app.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.prinolix.dyttcc.ui.activity.CupAboutUsActivity;
import com.prinolix.dyttcc.ui.activity.CupGoldHistoryActivity;
import com.prinolix.dyttcc.ui.activity.CupGoldWithdrawExchangeActivity;
import com.prinolix.dyttcc.ui.activity.CupGoldWithdrawExchangeFinishActivity;
import com.prinolix.dyttcc.ui.activity.CupInviteFriendsActivity;
import com.prinolix.dyttcc.ui.activity.CupMemberExchangeActivity;
import com.prinolix.dyttcc.ui.activity.CupNoticeCenterActivity;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.prinolix.dyttcc.ui.activity.CupPrivacyAgreementActivity;
import com.prinolix.dyttcc.ui.activity.CupPromotionHistoryActivity;
import com.prinolix.dyttcc.ui.activity.CupSplashActivity;
import com.prinolix.dyttcc.ui.activity.CupTaskCenterActivity;
import com.prinolix.dyttcc.ui.activity.CupTradeRecordsActivity;
import com.prinolix.dyttcc.ui.activity.CupUserAgreementActivity;
import com.prinolix.dyttcc.ui.activity.CupVodFilterActivity;

import app.util.ToastUtil;

import app.vod.ui.VideoViewHolder;

import app.vod.ui2.MakeMoneyFragment;

import app.util.CommonUtils;

import module.AnimationAdapter;

import app.base.BaseFragment;

import app.adv.AdvViewBinder;

import xyz.doikki.videoplayer.controller.ControlWrapper;

import link.LinkSpec;

import xyz.doikki.videoplayer.player.VideoViewManager;

import xyz.doikki.videoplayer.util.PlayerUtils;

import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Object whose type depends on kind; it is cast in onClick, not at construction.
     */
    public final Object target;
    /**
     * Selects the case in onClick; values outside 0 to 22 reach the default branch.
     */
    public final int kind;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ListAdapter listAdapter = (ListAdapter) target;
                AnimationAdapter loadMoreModule = listAdapter.loadMoreModule;
                int loadMoreStatus = loadMoreModule.loadMoreStatus;
                // Only status 3 is changed: it becomes 1, and the row at index data.size(), one
                // past the last data item, is refreshed. Any other status leaves the click without
                // effect.
                if (loadMoreStatus == 3 && loadMoreStatus != 2) {
                    loadMoreModule.loadMoreStatus = 1;
                    listAdapter.notifyItemChanged(listAdapter.data.size());
                }
            } break;
            case 1: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) target;
                ListAdapter adapter = itemViewHolder.adapter;
                OnItemClickListener listener = adapter.onItemClickListener;
                // Nothing happens when the adapter has no item click listener.
                if (null != listener) {
                    // A negative layout position, as when the holder is not laid out, is reported
                    // as 0.
                    int position = 0;
                    if (itemViewHolder.getLayoutPosition() >= 0) {
                        position = itemViewHolder.getLayoutPosition();
                    }
                    listener.onItemClick(adapter, view, position);
                }
            } break;
            // Kinds 2 to 9 and 11 to 14 each only close the target activity.
            case 2: {
                ((CupAboutUsActivity) target).finish();
                break;
            }
            case 3: {
                ((CupGoldHistoryActivity) target).finish();
                break;
            }
            case 4: {
                ((CupGoldWithdrawExchangeFinishActivity) target).finish();
                break;
            }
            case 5: {
                ((CupInviteFriendsActivity) target).finish();
                break;
            }
            case 6: {
                ((CupMemberExchangeActivity) target).finish();
                break;
            }
            case 7: {
                ((CupNoticeCenterActivity) target).finish();
                break;
            }
            case 8: {
                ((CupPrivacyAgreementActivity) target).finish();
                break;
            }
            case 9: {
                ((CupPromotionHistoryActivity) target).finish();
                break;
            }
            case 10: {
                CupSplashActivity splashActivity = (CupSplashActivity) target;
                // The countdown is cancelled first, then the home screen is opened at once.
                splashActivity.cancelCountdown();
                splashActivity.goToHome();
            } break;
            case 11: {
                ((CupTaskCenterActivity) target).finish();
                break;
            }
            case 12: {
                ((CupTradeRecordsActivity) target).finish();
                break;
            }
            case 13: {
                ((CupUserAgreementActivity) target).finish();
                break;
            }
            case 14: {
                ((CupVodFilterActivity) target).finish();
                break;
            }
            case 15: {
                VideoViewHolder holder = (VideoViewHolder) target;
                if (null != holder.player) {
                    // Toggles playback: a playing player is paused and a stopped one is set to
                    // play when ready; with no player the click is ignored.
                    holder.player.setPlayWhenReady(!holder.player.isPlaying());
                }
                break;
            }
            case 16: {
                ErrorView errorView = (ErrorView) target;
                // The error view is hidden before the retry button is clicked.
                errorView.setVisibility(View.GONE);
                errorView.findViewById(xyz.doikki.videocontroller.R.id.status_btn).performClick(); // 库自身的重试：replay(false)
            } break;
            case 17: {
                PrepareView prepareView = (PrepareView) target;
                // Hides the mobile-network warning, then sets the shared VideoViewManager to allow
                // playback on mobile networks before the library's own start button is clicked.
                prepareView.findViewById(xyz.doikki.videocontroller.R.id.net_warning_layout).setVisibility(View.GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                prepareView.findViewById(xyz.doikki.videocontroller.R.id.status_btn).performClick(); // 库自身的继续播放：start()
            } break;
            case 18: {
                TitleView titleView = (TitleView) target;
                Activity activity = PlayerUtils.scanForActivity(titleView.getContext());
                // Acts only when an Activity is found behind the context and it is not already
                // portrait: it is forced to portrait and the back button is clicked. Otherwise the
                // click does nothing.
                if (null != activity && activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    titleView.findViewById(xyz.doikki.videocontroller.R.id.back).performClick(); // 库自身的返回：全屏时 stopFullScreen()
                }
                break;
            }
            case 19: {
                LinkSpec spec = (LinkSpec) target;
                // An empty or null link is ignored; otherwise it is opened from the spec's
                // activity.
                if (!TextUtils.isEmpty((String) spec.link)) {
                    ToastUtil.openLink((AppCompatActivity) spec.activity, (String) spec.link);
                }
            } break;
            case 20: {
                boolean isLoggedIn = CommonUtils.isLoggedIn();
                BaseFragment fragment = (MakeMoneyFragment) target;
                // Opens CupGoldWithdrawExchangeActivity when logged in, else
                // CupPhoneLoginActivity.
                if (isLoggedIn) {
                    fragment.openActivity(CupGoldWithdrawExchangeActivity.class);
                } else {
                    fragment.openActivity(CupPhoneLoginActivity.class);
                }
            } break;
            case 21: {
                // The tab index comes from the clicked view's tag, which must hold an Integer;
                // clicking the current tab does nothing.
                int position = (int) view.getTag();
                SegmentTabLayout segmentTabLayout = (SegmentTabLayout) target;
                if (position != segmentTabLayout.getCurrentTab()) {
                    segmentTabLayout.setCurrentTab(position);
                }
            } break;
            case 22: {
                // The tab index is the view's position among its parent's children. -1 means it is
                // not a child; both that and the current tab are ignored.
                int position = ((android.view.ViewGroup) view.getParent()).indexOfChild(view);
                if (position != -1) {
                    if (((SlidingTabLayout) target).getCurrentTab()
                            != position) {
                        if (false) { // mSnapOnTabClick 库未公开，本应用未开启
                            ((SlidingTabLayout) target).setCurrentTab(position, false);
                        } else {
                            ((SlidingTabLayout) target).setCurrentTab(position);
                        }
                    }
                }
            } break;
            default: {
                // Any other kind opens advId through ToastUtil.openLink, but only when advId is
                // non-empty.
                if (!TextUtils.isEmpty(((AdvViewBinder) target).advId)) {
                    ToastUtil.openLink(((AdvViewBinder) target).player.b, ((AdvViewBinder) target).advId);
                }
            } break;
        }
    }
}
