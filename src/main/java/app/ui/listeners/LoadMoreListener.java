/*
 * One listener class that plugs into several callback interfaces. In each callback, type picks the
 * behaviour and owner is cast to the object that type expects, so owner and type must be paired
 * correctly. Dialog types keep the DialogBuilder from bindView so onClick can dismiss it. Confirm
 * types run through onConfirm, sometimes via another LoadMoreListener held as owner. List and
 * refresh types advance page counters kept on the owner and start its next load.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cc.vod.mov.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;
import com.prinolix.dyttcc.ui.activity.CupAccountAndSecurityActivity;
import com.prinolix.dyttcc.ui.activity.CupGoldHistoryActivity;
import com.prinolix.dyttcc.ui.activity.CupMemberExchangeActivity;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.prinolix.dyttcc.ui.activity.CupPlayVideoAdActivity;
import com.prinolix.dyttcc.ui.activity.CupPromotionHistoryActivity;
import com.prinolix.dyttcc.ui.activity.CupSearchActivity;
import com.prinolix.dyttcc.ui.activity.CupSettingsActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import action.ItemAction;
import app.adapter.ActionListener;
import app.adapter.ListAdapter;
import app.adapter.OnItemClickListener;
import app.dialog.AdCallback;
import app.dialog.DialogBuilder;
import app.download.DownloadItem;
import app.download.DownloadManager;
import app.event.MessageEvent;
import app.network.LoadingDialog;
import app.util.CommonUtils;
import app.util.ToastUtil;
import app.vod.EventRouter;
import app.vod.ui.VodDownloadAdapter;
import app.vod.ui2.CoinRecordFragment;
import app.vod.ui2.CollectFragment;
import app.vod.ui2.DownloadingFragment;
import app.vod.ui2.NoticeFragment;
import app.vod.ui2.ShortVodFragment;
import app.vod.ui2.VodCommentFragment;

/**
 * 多用途监听，按 type 区分行为，owner 为它作用的对象：
 * <ul>
 *   <li>7 注销账号、8 视频无法播放时关闭详情页、10 退出广告页、13 退出登录：确认后由 {@link #onConfirm()} 执行</li>
 *   <li>9 金币记录、11 推广记录、21 视频评论、27 金币领取记录、29 短视频收藏：列表加载更多</li>
 *   <li>12 搜索历史点击、22 下载中列表点击</li>
 *   <li>14 启动页的安装/深度链接参数</li>
 *   <li>15 下载出错重试、16 注销确认、17 清除缓存确认、18 广告退出提示、19 开通会员提示：弹窗视图绑定</li>
 *   <li>24 通知列表下拉刷新、25 短视频上拉加载</li>
 * </ul>
 */
public final class LoadMoreListener implements ActionListener, OnItemClickListener, OnRefreshListener, OnLoadMoreListener,
        AdCallback, View.OnClickListener, UMLinkListener {
    /**
     * Set once at construction. Each callback switches on it, and any value not named in a switch
     * goes to that switch's default branch.
     */
    public final int type;
    /**
     * Every branch casts it without a check, so it must match the type: an activity, a fragment,
     * another LoadMoreListener, a VodDetailObserver, a SettingsClickListener, an ItemAction, an
     * EventRouter or a Context.
     */
    public final Object owner;
    // 绑定的弹窗（弹窗类型使用）
    public DialogBuilder dialog;

    public LoadMoreListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * 弹窗确认后的动作
     */
    public final void onConfirm() {
        switch (type) {
            case 7: {
                // 注销账号：清除本地账号信息，通知各页面并回到登录页
                CupAccountAndSecurityActivity activity = (CupAccountAndSecurityActivity) owner;
                // Clearing comes first, so the stored user is already gone by the time the logout
                // event is posted and the login page opens.
                CommonUtils.clearUser();
                ToastUtil.showToast("账号已注销");
                MessageEvent messageEvent = new MessageEvent(0);
                messageEvent.type = "msg_type_login_out";
                EventBus.getDefault().post(messageEvent);
                ToastUtil.toLogin(activity.context);
                break;
            }
            case 8: {
                // 视频无法播放：关闭详情页
                VodDetailObserver observer = (VodDetailObserver) owner;
                // Owner is a VodDetailObserver, and the page that closes is its host.
                observer.host.finish();
                break;
            }
            case 10: {
                // 广告未播放完也退出
                CupPlayVideoAdActivity activity = (CupPlayVideoAdActivity) owner;
                activity.finish();
                break;
            }
            default: {
                // 13 退出登录
                SettingsClickListener listener = (SettingsClickListener) owner;
                // Every type other than 7, 8 and 10 lands here, so owner must be a
                // SettingsClickListener whose activity supplies the context for the login page;
                // unlike type 7, no toast is shown.
                CupSettingsActivity activity = listener.activity;
                CommonUtils.clearUser();
                MessageEvent messageEvent = new MessageEvent(0);
                messageEvent.type = "msg_type_login_out";
                EventBus.getDefault().post(messageEvent);
                ToastUtil.toLogin(activity.context);
                break;
            }
        }
    }

    // 列表加载更多
    @Override
    public void perform() {
        // Each branch follows one pattern. If more pages remain, it closes the current footer,
        // raises the page, turns load-more off and fetches. Otherwise it closes the footer and
        // marks the list as fully loaded. Example: with total 3 and page 2, page becomes 3 and a
        // fetch starts; the next call sees 3 > 3 as false and ends the list.
        switch (type) {
            case 9: {
                CupGoldHistoryActivity activity = (CupGoldHistoryActivity) owner;
                if (activity.totalCount > activity.page) {
                    activity.historyAdapter.loadMoreComplete();
                    activity.page++;
                    // Load-more is switched off before the request, so another scroll cannot call
                    // perform again and raise page twice for one pending fetch.
                    activity.historyAdapter.setLoadMoreEnabled(false);
                    activity.loadHistory();
                } else {
                    activity.historyAdapter.loadMoreComplete();
                    // loadMoreEnd(true) is reached once page is no longer below totalCount.
                    activity.historyAdapter.loadMoreEnd(true);
                }
                break;
            }
            case 11: {
                CupPromotionHistoryActivity activity = (CupPromotionHistoryActivity) owner;
                // Same flow as type 9, counted against pageCount.
                if (activity.pageCount > activity.page) {
                    activity.adapter.loadMoreComplete();
                    activity.page++;
                    activity.adapter.setLoadMoreEnabled(false);
                    activity.loadHistory();
                } else {
                    activity.adapter.loadMoreComplete();
                    activity.adapter.loadMoreEnd(true);
                }
                break;
            }
            case 21: {
                VodCommentFragment fragment = (VodCommentFragment) owner;
                if (fragment.total > fragment.page) {
                    fragment.commentAdapter.loadMoreComplete();
                    fragment.page++;
                    fragment.commentAdapter.setLoadMoreEnabled(false);
                    // Only this branch shows the loading dialog before fetching.
                    LoadingDialog.getInstance().show(fragment.context);
                    // When vodDetails is null, comments are requested with an empty video id.
                    String vodId = fragment.vodDetails != null ? fragment.vodDetails.getVodId() : "";
                    fragment.viewModel.fetchComments(fragment.page, vodId, "1");
                } else {
                    fragment.commentAdapter.loadMoreComplete();
                    fragment.commentAdapter.loadMoreEnd(true);
                }
                break;
            }
            case 27: {
                CoinRecordFragment fragment = (CoinRecordFragment) owner;
                if (fragment.total > fragment.page) {
                    fragment.adapter.loadMoreComplete();
                    fragment.page++;
                    fragment.adapter.setLoadMoreEnabled(false);
                    fragment.loadCoinRecords();
                } else {
                    fragment.adapter.loadMoreComplete();
                    fragment.adapter.loadMoreEnd(true);
                }
                break;
            }
            default: {
                // 29 短视频收藏
                CollectFragment fragment = (CollectFragment) owner;
                // Same flow, using totalPages and pageIndex.
                if (fragment.totalPages > fragment.pageIndex) {
                    fragment.collectAdapter.loadMoreComplete();
                    fragment.pageIndex++;
                    fragment.collectAdapter.setLoadMoreEnabled(false);
                    fragment.loadCollectPage();
                } else {
                    fragment.collectAdapter.loadMoreComplete();
                    fragment.collectAdapter.loadMoreEnd(true);
                }
                break;
            }
        }
    }

    // 列表点击
    @Override
    public void onItemClick(ListAdapter adapter, View view, int position) {
        switch (type) {
            case 12: {
                // 点击搜索历史：填入关键字并搜索
                CupSearchActivity activity = (CupSearchActivity) owner;
                Object item = adapter.getItem(position);
                // A null item, or a keyword that is blank after trimming, ends the click without
                // touching the search box.
                if (item == null) {
                    return;
                }
                String keyword = item.toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    return;
                }
                activity.inputView.setText(keyword);
                // Puts the cursor at the end of the filled-in text.
                activity.inputView.setSelection(activity.inputView.getText().length());
                // Paging restarts at 1 so the new keyword is searched from its first page.
                activity.page = 1;
                activity.search(keyword);
                // The keyword is saved to history after the search starts, so clicking an old
                // entry records it again.
                CupSearchActivity.saveSearchHistory(activity, keyword);
                break;
            }
            default: {
                // 22 下载中：编辑时勾选，否则暂停/出错的任务重新开始下载
                DownloadingFragment fragment = (DownloadingFragment) owner;
                DownloadItem item = (DownloadItem) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                VodDownloadAdapter downloadAdapter = fragment.adapter;
                // In edit mode a click only flips the item's checkbox and redraws that row.
                // Outside edit mode only items in state 6, 7 or 8 are handed back to
                // DownloadManager; items in any other state are ignored.
                if (downloadAdapter.editMode) {
                    item.checked = !item.checked;
                    downloadAdapter.notifyItemChanged(position);
                } else if (item.state == 6 || item.state == 7 || item.state == 8) {
                    DownloadManager.getInstance().addTask(item);
                    downloadAdapter.notifyItemChanged(position);
                }
                break;
            }
        }
    }

    // 下拉刷新
    @Override
    public void onRefresh(RefreshLayout layout) {
        // Types 24 and 25 share both gestures: 25 sends a refresh to onLoadMore and 24 sends a
        // load-more to onRefresh, so each list reacts the same way to either pull. Any other type
        // reaches default and needs a NoticeFragment owner.
        switch (type) {
            case 25:
                onLoadMore(layout);
                break;
            default: {
                // 24 通知列表
                NoticeFragment fragment = (NoticeFragment) owner;
                // The notice list restarts from page 1 on every pull, and the refresh header
                // closes after 500 ms however the request ends.
                fragment.pageIndex = 1;
                fragment.loadNotices();
                ((SmartRefreshLayout) layout).finishRefresh(500);
                break;
            }
        }
    }

    // 上拉加载
    @Override
    public void onLoadMore(RefreshLayout layout) {
        switch (type) {
            case 24:
                onRefresh(layout);
                break;
            default: {
                // 25 短视频：加载下一页
                ShortVodFragment fragment = (ShortVodFragment) owner;
                // loadingTask blocks overlapping requests because it is set before fetchShortList.
                // While it is true, a pull neither raises page nor fetches, but the footer still
                // closes after 500 ms.
                if (!fragment.loadingTask) {
                    fragment.loadingTask = true;
                    fragment.page++;
                    fragment.viewModel.fetchShortList(fragment.page);
                }
                ((SmartRefreshLayout) layout).finishLoadMore(500);
                break;
            }
        }
    }

    // 弹窗视图绑定：取消关闭弹窗，确定执行对应动作
    @Override
    public void bindView(DialogBuilder builder, View view) {
        // The builder is kept so onClick can dismiss this dialog. Either button may be missing
        // from the layout, in which case it simply gets no listener.
        this.dialog = builder;
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        TextView sureView = view.findViewById(R.id.tv_sure);
        if (cancelView != null) {
            cancelView.setOnClickListener(this);
        }
        if (sureView != null) {
            sureView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Both buttons dismiss the dialog first; only tv_sure goes on to the type's action, so
        // tapping cancel just closes it.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (view.getId() != R.id.tv_sure) {
            return;
        }
        // Types 16 and 18 hold another LoadMoreListener as owner and call its onConfirm, so the
        // result depends on that listener's own type.
        switch (type) {
            case 15:
                // 下载出错：重试
                ((ItemAction) owner).run();
                break;
            case 16:
                // 确定注销
                ((LoadMoreListener) owner).onConfirm();
                break;
            case 17:
                // 确定清除缓存
                ((EventRouter) owner).clearCache();
                break;
            case 18:
                // 退出广告
                ((LoadMoreListener) owner).onConfirm();
                break;
            default: {
                // 19 开通会员
                Context context = view.getContext();
                // Logged-in users go to the membership exchange page; everyone else goes to phone
                // login first.
                if (CommonUtils.isLoggedIn()) {
                    context.startActivity(new Intent(context, CupMemberExchangeActivity.class));
                } else {
                    context.startActivity(new Intent(context, CupPhoneLoginActivity.class));
                }
                break;
            }
        }
    }

    // 14 启动页：深度链接与安装参数，记录来源链接
    @Override
    public void onLink(String path, HashMap<String, String> queryParams) {
        // Deep-link callback: only the linkId query parameter is kept.
        Log.d("UMLink", "onLink: " + path + " " + queryParams);
        saveLinkId(queryParams);
    }

    @Override
    public void onInstall(HashMap<String, String> installParams, Uri uri) {
        Log.d("UMLink", "onInstall: " + installParams + " " + uri);
        saveLinkId(installParams);
        // After the install parameters are saved, a non-empty install uri is passed back to
        // MobclickLink with owner as the Context and this object as listener, so onLink or onError
        // may then be called on this same object.
        if (uri != null && !TextUtils.isEmpty(uri.toString())) {
            MobclickLink.handleUMLinkURI((Context) owner, uri, this);
        }
    }

    @Override
    public void onError(String error) {
        Log.d("UMLink", "onError: " + error);
    }

    /**
     * Stores linkId under the key link_id. A null map, or a missing or empty linkId, leaves any
     * earlier saved value as it was.
     */
    private static void saveLinkId(HashMap<String, String> params) {
        if (params == null) {
            return;
        }
        String linkId = params.get("linkId");
        if (!TextUtils.isEmpty(linkId)) {
            ToastUtil.put(linkId, "link_id");
        }
    }
}
