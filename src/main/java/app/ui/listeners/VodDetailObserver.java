/*
 * Builds the video detail screen when the VodDetailsBean arrives. Without a bean or play URLs, it
 * hides the player and shows an error dialog. Otherwise it stores the details and a new VodInfo on
 * the activity and restores this video's saved line, episode, player settings and sort order from
 * ShortVodDao. It then marks the matching line and episode as selected and starts the player.
 * Finally it sets up the details and discussion tabs and styles the discussion badge that
 * DetailResultObserver fills. It also requests the first page of comments and records the current
 * episode's name and URL.
 */
package app.ui.listeners;

import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cc.vod.mov.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.VodDetailsBean;
import com.prinolix.dyttcc.bean.VodInfo;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

import app.data.entity.ShortVodDao;
import app.vod.EventRouter;
import app.vod.ui.PagerFragmentAdapter;
import app.vod.ui2.VodCommentFragment;
import app.vod.ui2.VodDetailFragment;
import app.dialog.DialogBuilder;
import app.ui.listeners.LoadMoreListener;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import app.network.LoadingDialog;

/**
 * 视频详情总入口 — 解析 VodDetailsBean 驱动播放器设置 + 详情/评论列表加载。
 */
public final class VodDetailObserver implements Observer {

    public final CupDetailActivity host;

    public VodDetailObserver(CupDetailActivity activity) {
        this.host = activity;
    }

    @Override
    public final void onChanged(Object o) {
        VodDetailsBean br = (VodDetailsBean) o;
        LoadingDialog.getInstance().dismiss();
        CupDetailActivity self = host;
        // A null bean, a null play URL and an empty play URL all count as unplayable.
        if (br == null || br.getVodPlayUrl() == null || br.getVodPlayUrl().isEmpty()) {
            self.playerFragmentContainer.setVisibility(View.GONE);
            self.playerFragmentContainer.setVisibility(View.GONE);
            BaseActivity activity = self.activity;
            LoadMoreListener listener = new LoadMoreListener(this, 8);
            DialogBuilder.build(activity, R.layout.dialog_vod_error, new EventRouter(listener, 12)).show(false);
            return;
        }
        self.vodDetails = br;
        self.vodInfo = new VodInfo();
        self.vodInfo.setVideo(self.vodDetails);
        // Line and episode selection and player setup run only when VodInfo produced at least one
        // line. The tabs below are built in either case.
        AbstractMap seriesMap = self.vodInfo.seriesMap;
        if (seriesMap != null && !seriesMap.isEmpty()) {
            VodInfo vodInfo = ShortVodDao.getVodRecord(self.vodId);
            if (vodInfo != null) {
                // A stored record restores the previous position, with a negative stored index
                // raised to 0.
                self.vodInfo.playIndex = Math.max(vodInfo.playIndex, 0);
                self.vodInfo.playFlag = vodInfo.playFlag;
                self.vodInfo.playerCfg = vodInfo.playerCfg;
                self.vodInfo.reverseSort = vodInfo.reverseSort;
            } else {
                self.vodInfo.playIndex = 0;
                self.vodInfo.playFlag = null;
                self.vodInfo.playerCfg = "";
                self.vodInfo.reverseSort = false;
            }
            if (self.vodInfo.reverseSort)
                self.vodInfo.reverse();
            // The saved line is kept only if it still exists in seriesMap; otherwise the first key
            // in the map's iteration order is used.
            if (self.vodInfo.playFlag != null && self.vodInfo.seriesMap.containsKey(self.vodInfo.playFlag))
                ;
            else
                self.vodInfo.playFlag = (String) self.vodInfo.seriesMap.keySet().toArray()[0];
            ArrayList<VodInfo.VodSeriesFlag> seriesFlags = self.vodInfo.seriesFlags;
            if (seriesFlags != null && !seriesFlags.isEmpty()) {
                for (int j = 0; j < seriesFlags.size(); j++) {
                    VodInfo.VodSeriesFlag vodSeriesFlag = seriesFlags.get(j);
                    // Each flag is marked selected only when its name equals playFlag, which
                    // clears the others.
                    vodSeriesFlag.selected = vodSeriesFlag.name.equals(self.vodInfo.playFlag);
                }
            }
            try {
                // An index past the end of the chosen line, e.g. 5 on a 3-episode line, falls back
                // to episode 0.
                if (self.vodInfo.seriesMap.get(self.vodInfo.playFlag).size() <= self.vodInfo.playIndex)
                    self.vodInfo.playIndex = 0;
                if (self.vodInfo.seriesMap.get(self.vodInfo.playFlag) != null) {
                    int i;
                    for (i = 0; i < self.vodInfo.seriesMap.get(self.vodInfo.playFlag).size(); i++) {
                        if (self.vodInfo.seriesMap.get(self.vodInfo.playFlag).get(i).selected)
                            break;
                    }
                    // 没有已选中的剧集时，选中当前播放的剧集
                    if (i >= self.vodInfo.seriesMap.get(self.vodInfo.playFlag).size())
                        self.vodInfo.seriesMap.get(self.vodInfo.playFlag).get(self.vodInfo.playIndex).selected = true;
                }
                Paint paint = new Paint();
                Rect rect = new Rect();
                int maxWidth = 1;
                List<VodInfo.VodSeries> list = self.vodInfo.seriesMap.get(self.vodInfo.playFlag);
                for (int j = 0; j < list.size(); j++) {
                    String str = list.get(j).name;
                    paint.getTextBounds(str, 0, str.length(), rect);
                    if (maxWidth < rect.width())
                        maxWidth = rect.width();
                }
                int width = (self.getWindowManager().getDefaultDisplay().getWidth() / 3) / (maxWidth + 32);
            } catch (Exception e) {
                // Failures in episode selection are only printed; setupPlayer still runs with
                // whatever playFlag and playIndex were reached.
                e.printStackTrace();
            }
            CupDetailActivity.setupPlayer(self);
            self.playerFragmentContainer.setVisibility(View.VISIBLE);
        }
        // The bean carries the resolved episode index into both fragments that receive it below.
        br.playIndex = self.vodInfo.playIndex;
        String[] tabTitles = new String[]{"详情", "讨论"};
        ArrayList fragmentList = new ArrayList<>();
        VodDetailFragment vodDetailFragment = new VodDetailFragment();
        vodDetailFragment.vodDetails = br;
        // The detail fragment is kept as playlistManager, which DetailResultObserver uses to
        // update the favourite state and icon. The comment fragment is kept as playerHelper.
        self.playlistManager = vodDetailFragment;
        VodCommentFragment vodCommentFragment = new VodCommentFragment();
        vodCommentFragment.vodDetails = br;
        self.playerHelper = vodCommentFragment;
        fragmentList.add(self.playlistManager);
        fragmentList.add(self.playerHelper);
        PagerFragmentAdapter pagerAdapter = new PagerFragmentAdapter(self.getSupportFragmentManager(), fragmentList);
        ViewPager viewPager = self.viewPager;
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
            self.viewPager.addOnPageChangeListener(new PageChangeListener(0));
        }
        SlidingTabLayout slidingTabLayout = self.tabLayout;
        if (slidingTabLayout != null) {
            slidingTabLayout.setViewPager(self.viewPager, tabTitles);
            self.tabLayout.setCurrentTab(0);
            SlidingTabLayout slidingTabLayout2 = self.tabLayout;
            // The badge targets tab 1, the discussion tab, and is clamped to the last tab if fewer
            // tabs exist.
            int tabIndex = 1;
            if (tabIndex >= slidingTabLayout2.getTabCount())
                tabIndex = slidingTabLayout2.getTabCount() - 1;
            ViewGroup viewGroup = (ViewGroup) slidingTabLayout2.getChildAt(0);
            View childAt = viewGroup.getChildAt(tabIndex);
            int tipId = com.flyco.tablayout.R.id.rtv_msg_tip;
            MsgView msgView = (MsgView) childAt.findViewById(tipId);
            if (msgView != null) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
                DisplayMetrics displayMetrics = msgView.getResources().getDisplayMetrics();
                msgView.setVisibility(View.VISIBLE);
                // Height is 18 dp and horizontal padding 6 dp, converted to pixels, so density 3
                // gives 54 px and 18 px. A width of -2 is WRAP_CONTENT, letting the badge grow
                // with its text.
                layoutParams.height = (int) (18.0f * displayMetrics.density);
                layoutParams.width = -2;
                int padding = (int) (displayMetrics.density * 6.0f);
                msgView.setPadding(padding, 0, padding, 0);
                msgView.setText("30");
                msgView.setLayoutParams(layoutParams);
                slidingTabLayout2.setMsgMargin(tabIndex, 4.0f, 2.0f);
            }
            // The badge is restyled as small coloured text with transparent fill and stroke.
            MsgView tipView = self.tabLayout.getMsgView(1);
            tipView.setBackgroundColor(ContextCompat.getColor(self.activity, R.color.transparent));
            tipView.setTextColor(ContextCompat.getColor(self.activity, R.color.color_FF5353_70));
            tipView.setStrokeColor(ContextCompat.getColor(self.activity, R.color.transparent));
            tipView.setTextSize(10);
        }
        // Requests the first page of comments for this video.
        self.viewModel.fetchComments(1, self.vodId, "1");
        try {
            // If no line or episode was resolved, this lookup throws. playNote is then set to an
            // empty string and playUrl is left unchanged.
            self.vodInfo.playNote = self.vodInfo.seriesMap.get(self.vodInfo.playFlag).get(self.vodInfo.playIndex).name;
            self.vodInfo.playUrl = self.vodInfo.seriesMap.get(self.vodInfo.playFlag).get(self.vodInfo.playIndex).url;
            self.vodInfo.time = System.currentTimeMillis();
        } catch (Throwable th) {
            self.vodInfo.playNote = "";
        }
        self.switchLineView.setVisibility(View.VISIBLE);
    }
}
