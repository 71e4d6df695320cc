/*
 * Handles clicks on the video detail screen, one action code per control: favourite, share, the
 * download, introduction and all-episodes popups and their close buttons, up and down votes,
 * episode order, and a feedback report as the default. The network actions read the id from the
 * host's vodDetails, encrypt their params as JSON and post them, posting null to the matching
 * LiveData on failure. All three popups share the host's single popupWindow field, so opening one
 * replaces the reference to the previous one. Opening a popup dims the window to 0.7.
 */
package app.vod.ui2;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.google.gson.Gson;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.VodInfo;
import com.prinolix.dyttcc.ui.activity.CupFeedbackActivity;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.prinolix.dyttcc.ui.activity.CupShareVodActivity;
import com.prinolix.dyttcc.ui.activity.CupVodDownloadHistoryActivity;

import app.util.CommonUtils;
import app.http.request.HttpRequest;
import app.listener.ItemClickListener;
import app.network.AesHexCipher;
import app.network.LoadingDialog;
import app.util.ToastUtil;
import app.vod.callback.AppViewModel;
import app.vod.callback.RequestCallback;
import app.vod.callback.ResponseCallback;
import app.vod.ui.CupListAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import app.util.AppUtils;

public final class VodActionListener implements View.OnClickListener {
    public final int action;
    /**
     * The host supplies vodDetails, vodEpisodes, viewModel, the sort state and the shared
     * popupWindow field; the actions read and write these fields directly.
     */
    public final VodDetailFragment host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        VodDetailFragment vodDetailFragment = this.host;
        switch (action) {
            case 0:
                if (CommonUtils.isLoggedIn()) {
                    // Sends the opposite of the current favourite state: "1" becomes "0", and
                    // anything else, including null, becomes "1".
                    String favStatus = TextUtils.equals("1", vodDetailFragment.vodDetails.getIsFav()) ? "0" : "1";
                    AppViewModel favViewModel = vodDetailFragment.viewModel;
                    String favVodId = vodDetailFragment.vodDetails.getVodId();
                    // getClass() throws a NullPointerException here if the host's view model is
                    // null.
                    favViewModel.getClass();
                    try {
                        // When a proxy or VPN is detected, only the loading dialog is shown and no
                        // favourite request is sent.
                        if (AppUtils.isProxyOrVpn()) {
                            LoadingDialog.getInstance().getClass();
                            LoadingDialog.show();
                        } else {
                            String favUrl = ToastUtil.getBaseUrl() + "/api/app/favVod";
                            HashMap<String, String> favParams = AppViewModel.buildParams();
                            // The id and the new status are added on top of the common params from
                            // buildParams before the request goes to /api/app/favVod.
                            favParams.put("id", favVodId);
                            favParams.put("status", favStatus);
                            ((HttpRequest) new HttpRequest(favUrl).params("data", AesHexCipher.encrypt(new Gson().toJson(favParams)), new boolean[0])).execute(new RequestCallback(favViewModel, 4));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An exception posts null to favoriteResult, so observers of that result
                        // receive a failure value.
                        favViewModel.favoriteResult.postValue(null);
                    }
                    return;
                } else {
                    // A logged-out user is sent to the login screen, and the favourite state is
                    // left as it is.
                    vodDetailFragment.openActivity(CupPhoneLoginActivity.class);
                    return;
                }
            case 1:
                // Class names are joined with "/", so [Drama, Crime] gives "Drama/Crime". Because
                // the test is on the joined text, an empty first name is replaced by the next one:
                // ["", "A"] gives "A".
                List vodClass = vodDetailFragment.vodDetails.getVodClass();
                String classNames = "";
                if (vodClass != null && !vodClass.isEmpty()) {
                    for (int index = 0; index < vodClass.size(); index++) {
                        String className = (String) vodClass.get(index);
                        if (TextUtils.isEmpty(classNames)) {
                            classNames = className;
                        } else {
                            classNames = classNames + "/" + className;
                        }
                    }
                }
                List vodActor = vodDetailFragment.vodDetails.getVodActor();
                String actorNames = "";
                // Actor names are joined with two spaces, so [A, B] gives "A  B"; a null or empty
                // list leaves "".
                if (vodActor != null && !vodActor.isEmpty()) {
                    Iterator it = vodActor.iterator();
                    while (it.hasNext()) {
                        String actor = (String) it.next();
                        if (TextUtils.isEmpty(actorNames)) {
                            actorNames = actorNames + actor;
                        } else {
                            actorNames = actorNames + "  " + actor;
                        }
                    }
                }
                // The share screen gets the cover, name, joined classes, joined actors and
                // description under these keys.
                Bundle bundle = new Bundle();
                bundle.putString("vod_cover", vodDetailFragment.vodDetails.getVodPic());
                bundle.putString("vod_name", vodDetailFragment.vodDetails.getVodName());
                bundle.putString("vod_class", classNames);
                bundle.putString("vod_actor", actorNames);
                bundle.putString("vod_desc", vodDetailFragment.vodDetails.getVodContent());
                ((BaseActivity) vodDetailFragment.context).openActivity(CupShareVodActivity.class, bundle);
                break;
            case 2:
                List downloadEpisodes = vodDetailFragment.vodEpisodes;
                // The download popup opens only when episodes are loaded; with a null or empty
                // list, the click does nothing.
                if (downloadEpisodes != null && !downloadEpisodes.isEmpty()) {
                    vodDetailFragment.isDataLoaded = false;
                    View downloadView = View.inflate(vodDetailFragment.context, R.layout.popu_checkall_vod_download, null);
                    RecyclerView rvVodList = (RecyclerView) downloadView.findViewById(R.id.rv_vod_list);
                    TextView tvLineName = (TextView) downloadView.findViewById(R.id.tv_line_name);
                    ImageView ivClose = (ImageView) downloadView.findViewById(R.id.iv_close);
                    RelativeLayout layoutSelectAll = (RelativeLayout) downloadView.findViewById(R.id.layout_select_all);
                    ImageView ivSelectAll = (ImageView) downloadView.findViewById(R.id.iv_select_all);
                    TextView tvDownload = (TextView) downloadView.findViewById(R.id.tv_download);
                    TextView tvCheckDownload = (TextView) downloadView.findViewById(R.id.tv_check_download);
                    // The title puts the selected play source's name inside the download label, so
                    // selectedVodPlaySoruce must be set before this runs.
                    tvLineName.setText("下载（" + vodDetailFragment.selectedVodPlaySoruce.getName() + "）");
                    // Episodes are shown three to a row.
                    rvVodList.setLayoutManager(new V7GridLayoutManager(vodDetailFragment.context, 3));
                    CupListAdapter downloadAdapter = new CupListAdapter(5);
                    rvVodList.setAdapter(downloadAdapter);
                    downloadAdapter.setNewData(vodDetailFragment.vodEpisodes);
                    // The download button goes through DownloadClickListener with this adapter.
                    // The check-download text reuses this class with code 6 to open download
                    // history, and the close icon uses code 7. Select-all toggles through
                    // PopupClickListener with code 3.
                    tvDownload.setOnClickListener(new DownloadClickListener(vodDetailFragment, downloadAdapter));
                    tvCheckDownload.setOnClickListener(new VodActionListener(vodDetailFragment, 6));
                    ivClose.setOnClickListener(new VodActionListener(vodDetailFragment, 7));
                    layoutSelectAll.setOnClickListener(new PopupClickListener(vodDetailFragment, ivSelectAll, downloadAdapter, 3));
                    downloadAdapter.setOnItemClickListener(new ItemClickListener(vodDetailFragment, downloadAdapter, 7));
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    vodDetailFragment.popupWindow = new PopupWindow(downloadView, -1, -2);
                    vodDetailFragment.popupWindow.setOnDismissListener(new PopupDismissListener2(vodDetailFragment, 2));
                    vodDetailFragment.popupWindow.setTouchable(true);
                    // Setting a background drawable, together with outside-touchable and
                    // focusable, lets a tap outside or Back dismiss the popup.
                    vodDetailFragment.popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    // Dims the host window to 0.7 before showing the popup; PopupDismissListener2
                    // restores 1.0 when it closes.
                    vodDetailFragment.setWindowAlpha(0.7f);
                    vodDetailFragment.popupWindow.setOutsideTouchable(true);
                    vodDetailFragment.popupWindow.setFocusable(true);
                    vodDetailFragment.popupWindow.setAnimationStyle(R.style.anim_menu_popu);
                    // Gravity 80 is Gravity.BOTTOM, so the popup is anchored to the bottom of
                    // rootView with no offset.
                    vodDetailFragment.popupWindow.showAtLocation((View) vodDetailFragment.findView(R.id.rootView), 80, 0, 0);
                    break;
                }
                break;
            case 3:
                PopupWindow introducePopup = vodDetailFragment.popupWindow;
                // Codes 3, 5 and 7 each dismiss whatever popup popupWindow holds at that moment;
                // when the field is null, they do nothing.
                if (introducePopup != null) {
                    introducePopup.dismiss();
                    break;
                }
                break;
            case 4:
                // The introduction popup opens only after vodDetails has loaded; otherwise the
                // click does nothing.
                if (vodDetailFragment.vodDetails != null) {
                    View introduceView = View.inflate(vodDetailFragment.context, R.layout.popu_vod_introduce, null);
                    TextView tvVodName = (TextView) introduceView.findViewById(R.id.tv_vod_name);
                    ImageView ivIntroduceClose = (ImageView) introduceView.findViewById(R.id.iv_close);
                    TextView tvVodYear = (TextView) introduceView.findViewById(R.id.tv_vod_year);
                    TextView tvVodScore = (TextView) introduceView.findViewById(R.id.tv_vod_score);
                    TextView tvVodContent = (TextView) introduceView.findViewById(R.id.tv_vod_content_value);
                    TextView tvVodDirector = (TextView) introduceView.findViewById(R.id.tv_vod_director_value);
                    TextView tvVodActor = (TextView) introduceView.findViewById(R.id.tv_vod_actor_value);
                    String vodName = vodDetailFragment.vodDetails.getVodName();
                    String vodYear = vodDetailFragment.vodDetails.getVodYear();
                    String vodScore = vodDetailFragment.vodDetails.getVodScore();
                    List<String> vodClasses = vodDetailFragment.vodDetails.getVodClass();
                    List<String> vodDirector = vodDetailFragment.vodDetails.getVodDirector();
                    List<String> vodActors = vodDetailFragment.vodDetails.getVodActor();
                    String vodContent = vodDetailFragment.vodDetails.getVodContent();
                    String introClassNames = "";
                    // Classes use the same "/" join as the share case, so [Drama, Crime] gives
                    // "Drama/Crime".
                    if (vodClasses != null && !vodClasses.isEmpty()) {
                        String joined = introClassNames;
                        for (int index = 0; index < vodClasses.size(); index++) {
                            String className = vodClasses.get(index);
                            if (TextUtils.isEmpty(joined)) {
                                joined = className;
                            } else {
                                joined = joined + "/" + className;
                            }
                        }
                        introClassNames = joined;
                    }
                    tvVodName.setText(vodName);
                    // Year and classes share one line, for example "2020/Drama/Crime". With no
                    // classes the line ends in a bare "/", and a null year prints as "null".
                    tvVodYear.setText(vodYear + "/" + introClassNames);
                    // The score is shown with the 分 suffix, for example "8.5分".
                    tvVodScore.setText(vodScore + "分");
                    String introActorNames = "";
                    String directorNames = "";
                    // Directors are joined with two spaces, the same way as actors.
                    if (vodDirector != null && !vodDirector.isEmpty()) {
                        Iterator<String> directorIterator = vodDirector.iterator();
                        while (directorIterator.hasNext()) {
                            String director = directorIterator.next();
                            if (TextUtils.isEmpty(directorNames)) {
                                directorNames = directorNames + director;
                            } else {
                                directorNames = directorNames + "  " + director;
                            }
                        }
                    }
                    tvVodDirector.setText(directorNames);
                    if (vodActors != null && !vodActors.isEmpty()) {
                        Iterator<String> actorIterator = vodActors.iterator();
                        while (actorIterator.hasNext()) {
                            String actor = actorIterator.next();
                            if (TextUtils.isEmpty(introActorNames)) {
                                introActorNames = introActorNames + actor;
                            } else {
                                introActorNames = introActorNames + "  " + actor;
                            }
                        }
                    }
                    tvVodActor.setText(introActorNames);
                    tvVodContent.setText(vodContent);
                    // The popup's close icon reuses this class with code 3, which dismisses the
                    // shared popupWindow.
                    ivIntroduceClose.setOnClickListener(new VodActionListener(vodDetailFragment, 3));
                    vodDetailFragment.popupWindow = new PopupWindow(introduceView, -1, -2);
                    vodDetailFragment.popupWindow.setOnDismissListener(new PopupDismissListener2(vodDetailFragment, 0));
                    vodDetailFragment.popupWindow.setTouchable(true);
                    vodDetailFragment.popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    vodDetailFragment.setWindowAlpha(0.7f);
                    vodDetailFragment.popupWindow.setOutsideTouchable(true);
                    vodDetailFragment.popupWindow.setFocusable(true);
                    vodDetailFragment.popupWindow.setAnimationStyle(R.style.anim_menu_popu);
                    vodDetailFragment.popupWindow.showAtLocation((View) vodDetailFragment.findView(R.id.rootView), 80, 0, 0);
                    break;
                }
                break;
            case 5:
                PopupWindow checkAllPopup = vodDetailFragment.popupWindow;
                if (checkAllPopup != null) {
                    checkAllPopup.dismiss();
                    break;
                }
                break;
            case 6:
                vodDetailFragment.openActivity(CupVodDownloadHistoryActivity.class);
                break;
            case 7:
                PopupWindow downloadPopup = vodDetailFragment.popupWindow;
                if (downloadPopup != null) {
                    downloadPopup.dismiss();
                    break;
                }
                break;
            case 8:
                // Up and down votes send the same request to /api/app/updateDig. They differ only
                // in ac ("up" or "down"), the callback code (24 or 25) and which LiveData receives
                // null on failure. Neither checks login, and both need vodDetails to be non-null.
                AppViewModel upViewModel = vodDetailFragment.viewModel;
                String upVodId = vodDetailFragment.vodDetails.getVodId();
                upViewModel.getClass();
                try {
                    if (AppUtils.isProxyOrVpn()) {
                        LoadingDialog.getInstance().getClass();
                        LoadingDialog.show();
                    } else {
                        String digUpUrl = ToastUtil.getBaseUrl() + "/api/app/updateDig";
                        HashMap<String, String> digUpParams = AppViewModel.buildParams();
                        digUpParams.put("id", upVodId);
                        // mid is fixed at "1" for both vote directions.
                        digUpParams.put("mid", "1");
                        digUpParams.put("ac", "up");
                        ((HttpRequest) new HttpRequest(digUpUrl).params("data", AesHexCipher.encrypt(new Gson().toJson(digUpParams)), new boolean[0])).execute(new ResponseCallback(upViewModel, 24));
                    }
                    // The return leaves onClick once the request is sent or skipped; the catch
                    // returns too, after posting null.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    upViewModel.digUpResult.postValue(null);
                    return;
                }
            case 9:
                AppViewModel downViewModel = vodDetailFragment.viewModel;
                String downVodId = vodDetailFragment.vodDetails.getVodId();
                downViewModel.getClass();
                try {
                    if (AppUtils.isProxyOrVpn()) {
                        LoadingDialog.getInstance().getClass();
                        LoadingDialog.show();
                    } else {
                        String digDownUrl = ToastUtil.getBaseUrl() + "/api/app/updateDig";
                        HashMap<String, String> digDownParams = AppViewModel.buildParams();
                        digDownParams.put("id", downVodId);
                        digDownParams.put("mid", "1");
                        digDownParams.put("ac", "down");
                        ((HttpRequest) new HttpRequest(digDownUrl).params("data", AesHexCipher.encrypt(new Gson().toJson(digDownParams)), new boolean[0])).execute(new ResponseCallback(downViewModel, 25));
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    downViewModel.digDownResult.postValue(null);
                    return;
                }
            case 10:
                // Each tap flips the sort flag, swaps the icon, reverses vodEpisodes in place and
                // redraws the list. When App.instance.vodInfo is set, it is reversed as well, so
                // both orders flip together on every tap.
                vodDetailFragment.sortAscending = !vodDetailFragment.sortAscending;
                vodDetailFragment.ivSort.setImageResource(vodDetailFragment.sortAscending ? R.drawable.icon_video_sort_up : R.drawable.icon_video_sort_down);
                Collections.reverse(vodDetailFragment.vodEpisodes);
                vodDetailFragment.showEpisodeList();
                VodInfo vodInfo = App.instance.vodInfo;
                if (vodInfo != null) {
                    vodInfo.reverse();
                    break;
                }
                break;
            case 11:
                List allEpisodes = vodDetailFragment.vodEpisodes;
                // The all-episodes popup opens only when there are at least 10 episodes; with 9 or
                // fewer, or none, the click does nothing.
                if (allEpisodes != null && allEpisodes.size() >= 10) {
                    View checkAllView = View.inflate(vodDetailFragment.context, R.layout.popu_checkall_vod, null);
                    RecyclerView rvVod = (RecyclerView) checkAllView.findViewById(R.id.rv_vod);
                    ImageView ivCheckAllClose = (ImageView) checkAllView.findViewById(R.id.iv_close);
                    ImageView ivPopupSort = (ImageView) checkAllView.findViewById(R.id.iv_sort);
                    rvVod.setLayoutManager(new V7GridLayoutManager(vodDetailFragment.context, 3));
                    // The popup's adapter gets the host's vodEpisodes, so the list appears in
                    // whatever order the sort toggle last left it.
                    CupListAdapter episodeAdapter = new CupListAdapter(4);
                    rvVod.setAdapter(episodeAdapter);
                    episodeAdapter.setNewData(vodDetailFragment.vodEpisodes);
                    ivCheckAllClose.setOnClickListener(new VodActionListener(vodDetailFragment, 5));
                    // The popup's sort icon starts from the host's current sortAscending, and
                    // tapping it goes through PopupClickListener with code 2.
                    ivPopupSort.setImageResource(vodDetailFragment.sortAscending ? R.drawable.icon_video_sort_up : R.drawable.icon_video_sort_down);
                    ivPopupSort.setOnClickListener(new PopupClickListener(vodDetailFragment, ivPopupSort, episodeAdapter, 2));
                    // Tapping an episode in the popup is handled by PlaySourceClickListener with
                    // this adapter.
                    episodeAdapter.setOnItemClickListener(new PlaySourceClickListener(vodDetailFragment, episodeAdapter));
                    vodDetailFragment.popupWindow = new PopupWindow(checkAllView, -1, -2);
                    vodDetailFragment.popupWindow.setOnDismissListener(new PopupDismissListener2(vodDetailFragment, 1));
                    vodDetailFragment.popupWindow.setTouchable(true);
                    vodDetailFragment.popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    vodDetailFragment.setWindowAlpha(0.7f);
                    vodDetailFragment.popupWindow.setOutsideTouchable(true);
                    vodDetailFragment.popupWindow.setFocusable(true);
                    vodDetailFragment.popupWindow.setAnimationStyle(R.style.anim_menu_popu);
                    vodDetailFragment.popupWindow.showAtLocation((View) vodDetailFragment.findView(R.id.rootView), 80, 0, 0);
                    break;
                }
                break;
            // Any other code, for example 12, opens feedback with type "1", the video id, and a
            // prefilled message that puts the video name in 《》 and reports it as unwatchable.
            default:
                Bundle feedbackBundle = new Bundle();
                feedbackBundle.putString("type", "1");
                feedbackBundle.putString("vodId", vodDetailFragment.vodDetails.getVodId());
                feedbackBundle.putString("defaultContent", "《" + vodDetailFragment.vodDetails.getVodName() + "》无法观看，请审查");
                vodDetailFragment.openActivity(CupFeedbackActivity.class, feedbackBundle);
                break;
        }
    }

    /**
     * Each control gets its own instance, and the action code chooses its branch in onClick.
     */
    public VodActionListener(VodDetailFragment vodDetailFragment, int action) {
        this.action = action;
        this.host = vodDetailFragment;
    }
}
