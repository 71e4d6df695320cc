/*
 * Handles the studio detail screen's taps, chosen by mode. Mode 0 builds and shows the
 * resource-line popup. Mode 1 removes the ad overlay and calls syncPlayKey. Mode 2 toggles the
 * favorite, or opens the login screen when no user is logged in. Every other mode closes the
 * popup. The popup is stored in activity.popWindow, so its close icon (this class with mode 3) and
 * PlayLineItemClickListener can both dismiss it.
 */
package app.ui.listeners;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.Video;
import com.prinolix.dyttcc.bean.VodDetailsBean;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.prinolix.dyttcc.ui.activity.CupStudioDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.network.AesHexCipher;
import app.network.LoadingDialog;
import app.vod.callback.AppViewModel;
import app.vod.ui.ResourceLineAdapter;
import app.util.CommonUtils;
import request.ApiPostRequest;
import app.util.ToastUtil;
import app.util.AppUtils;

public final class StudioDetailClickListener implements View.OnClickListener {

    public final int mode;

    public final CupStudioDetailActivity activity;

    public StudioDetailClickListener(CupStudioDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                final ArrayList<VodDetailsBean.VodPlayUrl> playUrlList = new ArrayList<>();
                // Only a live studio ("1") adds a line. That line holds one video pointing at
                // getLiveUrl, so the popup lists at most one line.
                if (TextUtils.equals("1", activity.studioVod.getIsLive())) {
                    VodDetailsBean.VodPlayUrl liveLine = new VodDetailsBean.VodPlayUrl();
                    liveLine.setKey("国内线路");
                    liveLine.setName("国内线路");
                    liveLine.setCount("1");
                    ArrayList<Video> videos = new ArrayList<>();
                    Video video = new Video();
                    video.setName("正片");
                    video.setUrl(activity.studioVod.getLiveUrl());
                    videos.add(video);
                    liveLine.setList(videos);
                    playUrlList.add(liveLine);
                }
                // A studio that is not live yields an empty list, and no popup is shown.
                if (playUrlList.size() == 0) {
                    break;
                }
                String flag = activity.vodInfo.playFlag;
                for (VodDetailsBean.VodPlayUrl u : playUrlList) {
                    // A line is preselected only when vodInfo.playFlag equals its key, which here
                    // is the same text as its name.
                    u.selected = TextUtils.equals(flag, u.getKey());
                }
                View view = View.inflate(activity.context, R.layout.popu_checkall_resource_lines, null);
                final RecyclerView rv_lines = (RecyclerView) view.findViewById(R.id.rv_lines);
                ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
                rv_lines.setLayoutManager(new LinearLayoutManager(activity.context));
                final ResourceLineAdapter adapter = new ResourceLineAdapter();
                rv_lines.setAdapter(adapter);
                adapter.setData(playUrlList);
                // Mode 3 falls into the default branch, which dismisses activity.popWindow.
                iv_close.setOnClickListener(new StudioDetailClickListener(activity, 3));
                // The listener receives the same list and adapter so it can set the selection
                // flags in both.
                adapter.setOnItemClickListener(new PlayLineItemClickListener(activity, playUrlList, adapter));
                // Full width, sized to its content in height.
                activity.popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                activity.popWindow.setOnDismissListener(new PopupDismissListener(activity, 3));
                activity.popWindow.setTouchable(true);
                activity.popWindow.setBackgroundDrawable(new BitmapDrawable());
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                // Dims the whole activity window to 70% opacity while the popup is open.
                lp.alpha = 0.7f;
                activity.getWindow().setAttributes(lp);
                // Together with focusable and the background drawable, this lets a tap outside the
                // popup dismiss it.
                activity.popWindow.setOutsideTouchable(true);
                activity.popWindow.setFocusable(true);
                activity.popWindow.setAnimationStyle(R.style.anim_menu_popu);
                // Anchored to the bottom of rootView, with no offset.
                activity.popWindow.showAtLocation((View) activity.findViewById(R.id.rootView), Gravity.BOTTOM, 0, 0);
                break;
            }
            case 1: {
                if (activity.adContainer != null) {
                    activity.adContainer.removeAllViews();
                    // Clears the ad views before hiding them, so nothing stays attached in the
                    // hidden container.
                    activity.adContainer.setVisibility(View.GONE);
                }
                if (activity.countTimeText != null) {
                    activity.countTimeText.setVisibility(View.GONE);
                }
                activity.syncPlayKey();
                break;
            }
            case 2: {
                // Without a login, no request is sent and the login screen opens instead.
                if (CommonUtils.isLoggedIn()) {
                    try {
                        if (AppUtils.isProxyOrVpn()) {
                            LoadingDialog.getInstance().dismiss();
                        } else {
                            String liveId = activity.studioVod.getLiveId();
                            String liveFavor = activity.studioVod.getLiveFavor();
                            // The favorite state comes from local storage, which FavorCallback
                            // updates after a successful reply.
                            boolean favored = CommonUtils.isFavored(liveId);
                            String url = ToastUtil.getBaseUrl() + "/api/live/favor";
                            HashMap map = AppViewModel.buildParams();
                            map.put("id", liveId);
                            // "un" is "0" when the studio is already a favorite and "1" otherwise.
                            // FavorCallback receives the state and count from before the toggle.
                            map.put("un", favored ? "0" : "1");
                            String data = AesHexCipher.encrypt(new Gson().toJson(map));
                            new ApiPostRequest(url).params("data", data, new boolean[0])
                                    .execute(new FavorCallback(activity, liveFavor, favored, liveId));
                        }
                    } catch (Exception e) {
                        // If building or encrypting the request fails, the error is printed and
                        // the screen is left unchanged.
                        e.printStackTrace();
                    }
                } else {
                    activity.launchActivity(CupPhoneLoginActivity.class);
                }
                break;
            }
            default: {
                // The default branch covers the popup's close icon (mode 3).
                if (activity.popWindow != null) {
                    activity.popWindow.dismiss();
                }
                break;
            }
        }
    }
}
