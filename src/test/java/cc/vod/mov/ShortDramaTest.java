/*
 * Robolectric tests that drive the short-drama feed on the home screen against the shared local
 * server, and check three things: the views, the rows ShortVodDao finds, and the requests and
 * marks the server recorded. Each test starts the home activity from the launcher. It then calls
 * openFeed, which taps the tab and returns only once the first item is playing, and acts through
 * that item's views. Server state such as marks, comments and the list of dramas is shared by
 * every test. Request counts are read just before an action, so assertions compare a difference
 * rather than a total.
 */
package cc.vod.mov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prinolix.dyttcc.bean.ShortVodListBean;
import com.prinolix.dyttcc.ui.activity.CupHomeActivity;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.prinolix.dyttcc.ui.activity.CupShareVodActivity;
import com.prinolix.dyttcc.ui.activity.CupVodCollectActivity;
import com.prinolix.dyttcc.ui.activity.CupVodSeriesPlayActivity;
import com.prinolix.dyttcc.ui.activity.CupVodWatchHistoryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.data.entity.ShortVodDao;
import app.vod.ui.ShortVodViewHolder;
import app.vod.ui2.ShortVodFragment;

/** The 短剧 tab: the feed of the server's dramas, like, episodes. */
@RunWith(AppTestRunner.class)
public class ShortDramaTest {

    @BeforeClass
    public static void server() {
        // Started once for the whole class, because every test reads the server's recorded
        // requests and marks.
        AppRunner.server();
    }

    /** Launcher → home → 短剧 tab, until the first drama plays. */
    static ShortVodFragment openFeed(CupHomeActivity home) {
        home.findViewById(R.id.menu_short_video).performClick();
        // The fragment is taken at index 1 of the home activity's fragments, the page the tapped
        // tab shows.
        ShortVodFragment feed = (ShortVodFragment) home.fragments.get(1);
        // playingHolder is set only once an item is bound and playing, so callers can use it and
        // its player at once.
        AppRunner.waitFor(() -> feed.playingHolder != null, 20000);
        return feed;
    }

    @Test
    public void feedShowsTheServersDramasAndLikesOne() {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        ShortVodFragment feed = openFeed(home);
        ShortVodViewHolder first = feed.playingHolder;
        List<String> texts = AppRunner.visibleTexts(first.itemView);
        // The list of visible texts is the failure message, so a miss shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("重生之我是大掌柜", "全6集", "120")));
        // With the server's default data the feed holds four dramas; the paging test below relies
        // on this count too.
        assertEquals(4, feed.adapter.getItemCount());
        ShortVodListBean.ShortVod drama = (ShortVodListBean.ShortVod) feed.adapter.getShortVods().get(0);
        // A record row exists for the first drama before any tap, so opening the feed alone writes
        // it.
        assertNotNull(ShortVodDao.findRecord(drama));
        assertTrue(feed.playerPool.getPlayer(0).getPlayWhenReady());

        // a new user is sent to log in first
        first.topLayout.performClick();
        // The tap made while logged out opens the login screen. The like count is read only after
        // it, so the +1 below counts just the logged-in tap.
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(CupPhoneLoginActivity.class.getName(), login.getComponent().getClassName());
        int likes = AppRunner.server.requests("/api/short/like").size();
        // Signs in with a seeded account, so the next tap is sent as a like.
        AppRunner.login("13800000001", "123456");

        first.topLayout.performClick();
        // The count view goes from 120 to 121; waiting on the text covers the request's round
        // trip.
        AppRunner.waitFor(() -> "121".equals(first.playCountView.getText().toString()), 10000);
        assertEquals(likes + 1, AppRunner.server.requests("/api/short/like").size());
        assertNotNull(ShortVodDao.findLike(drama));
        // The server keeps one mark per user under the key "shortlike:" plus the drama's id.
        assertEquals(1, AppRunner.server.api.marks.get("shortlike:1").size());
        // a second tap takes the like back, from the count the first one left
        first.topLayout.performClick();
        // The second tap goes back to 120, which is the count the first tap left minus one.
        AppRunner.waitFor(() -> "120".equals(first.playCountView.getText().toString()), 10000);
        assertNull(ShortVodDao.findLike(drama));
        assertEquals(0, AppRunner.server.api.marks.get("shortlike:1").size());
    }

    /** Favourite keeps the shortCollect row in step with the server, and the library's 短剧 tabs list the drama; share opens the share screen; a tap pauses, a second one plays on. */
    @Test
    public void favouriteHistoryShareAndTapToPause() {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        ShortVodFragment feed = openFeed(home);
        AppRunner.login("13800000002", "654321");
        ShortVodViewHolder first = feed.playingHolder;
        ShortVodListBean.ShortVod drama = (ShortVodListBean.ShortVod) feed.adapter.getShortVods().get(0);
        // moreLayout toggles the favourite. The wait on the shortCollect row is also what makes
        // the server-side mark below safe to read.
        first.moreLayout.performClick();
        AppRunner.waitFor(() -> ShortVodDao.findCollect(drama) != null, 10000);
        assertEquals(1, AppRunner.server.api.marks.get("shortfavor:1").size());
        // 我的收藏 and 观看历史, each on its 短剧 tab, list the drama
        CupVodCollectActivity collect = Robolectric.buildActivity(CupVodCollectActivity.class, new Intent(home, CupVodCollectActivity.class)).setup().get();
        collect.viewPager.setCurrentItem(1);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(collect.shortFragment.rvCollectList).contains("重生之我是大掌柜"), 10000);
        CupVodWatchHistoryActivity history = Robolectric.buildActivity(CupVodWatchHistoryActivity.class, new Intent(home, CupVodWatchHistoryActivity.class)).setup().get();
        history.viewPager.setCurrentItem(1);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(history.shortDramaFragment.rvHistoryList).contains("重生之我是大掌柜"), 10000);
        // The same button, tapped again, removes both the row and the server mark.
        first.moreLayout.performClick();
        AppRunner.waitFor(() -> ShortVodDao.findCollect(drama) == null, 10000);
        assertEquals(0, AppRunner.server.api.marks.get("shortfavor:1").size());

        first.bottomLayout.performClick();
        // bottomLayout opens the share screen, and the drama's name travels as the vod_name extra.
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(CupShareVodActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("重生之我是大掌柜", share.getStringExtra("vod_name"));

        // Player 0 of the pool belongs to the first item, the one on screen.
        Player player = feed.playerPool.getPlayer(0);
        AppRunner.waitFor(player::isPlaying, 10000);
        first.playerView.performClick();
        // A tap on the player view clears playWhenReady at once, so no wait is needed here;
        // resuming is waited for below.
        assertFalse(player.getPlayWhenReady());
        first.playerView.performClick();
        AppRunner.waitFor(player::isPlaying, 10000);
    }

    /** Scrolling to the end of the feed asks for the next page and appends it. */
    @Test
    public void scrollingToTheEndAppendsTheNextPage() {
        List<JsonObject> added = new ArrayList<>();
        // Eight extra dramas with ids 101 to 108, titles numbered 1 to 8 and two episodes each.
        for (int i = 1; i <= 8; i++) {
            JsonObject drama = new JsonObject();
            drama.addProperty("id", String.valueOf(100 + i));
            drama.addProperty("title", "短剧" + i);
            drama.addProperty("episodes", 2);
            drama.addProperty("time", "2023-01-0" + i);
            added.add(drama);
        }
        // The server's list is changed while holding the api object's monitor, the same lock the
        // cleanup below takes.
        synchronized (AppRunner.server.api) {
            AppRunner.server.api.shorts.addAll(added);
        }
        try {
            ShortVodFragment feed = openFeed(AppRunner.startFromLauncher(CupHomeActivity.class));
            // 4 default + 8 added = 12 dramas; the first page brings 10 of them, which leaves 2
            // for page 2.
            assertEquals(10, feed.adapter.getItemCount());
            // Scrolling to position 9, the last loaded item, makes the feed ask for the next page.
            feed.shortVodList.scrollToPosition(9);
            AppRunner.waitFor(() -> feed.adapter.getItemCount() == 12, 10000);
            assertEquals("2", AppRunner.last("/api/short/list").get("page"));
            // Index 11, the last of the 12, is the drama built with i = 1.
            assertEquals("短剧1", ((ShortVodListBean.ShortVod) feed.adapter.getShortVods().get(11)).getShortTitle());
        } finally {
            synchronized (AppRunner.server.api) {
                // The added dramas are removed even on failure, so other tests still see four.
                AppRunner.server.api.shorts.removeAll(added);
            }
        }
    }

    @Test
    public void episodesOpenAtTheDramasListAndJumpToOne() {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        ShortVodFragment feed = openFeed(home);
        // actorLayout starts the series screen. The started intent is reused below, so that screen
        // gets exactly the feed's extras.
        feed.playingHolder.actorLayout.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        CupVodSeriesPlayActivity series = Robolectric.buildActivity(CupVodSeriesPlayActivity.class, intent).setup().get();
        AppRunner.waitFor(() -> series.currentHolder != null, 10000);
        // The play request names id 1, the same drama id as in the shortlike:1 mark.
        assertEquals("1", AppRunner.last("/api/vod/play").get("id"));
        assertEquals("全6集", series.seriesTextView.getText().toString());
        assertEquals("重生之我是大掌柜", series.seriesNameView.getText().toString());
        // the pager starts at the episode the feed was playing
        assertEquals("第1集", series.seriesIndexView.getText().toString());
        // Layout position 0 is episode 1, the one the feed was on.
        assertEquals(0, series.currentHolder.getLayoutPosition());

        series.seriesLayout.performClick();
        RecyclerView grid = series.popupWindow.getContentView().findViewById(R.id.rv_series_vod_list);
        // The popup's grid holds one cell per episode: 6, as the "全6集" text says.
        AppRunner.waitFor(() -> grid.getChildCount() == 6, 5000);
        assertEquals("第4集", AppRunner.visibleTexts(grid.getChildAt(3)).get(0));
        // Cell 3 is episode 4; tapping it moves the pager to position 3 and loads that episode's
        // URL.
        grid.getChildAt(3).performClick();
        AppRunner.waitFor(() -> series.currentHolder.getLayoutPosition() == 3, 5000);
        assertEquals("第4集", series.seriesIndexView.getText().toString());
        assertEquals(AppRunner.server.baseUrl() + "/static/video/s1_4.mp4", series.currentHolder.videoUrl);
    }

    @Test
    public void commentsListTheDramasOwnAndRefuseAnEmptyOne() {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        ShortVodFragment feed = openFeed(home);
        AppRunner.login("13800000001", "123456");
        // The comment list request count is read before the tap, so exactly one new request is
        // expected.
        int lists = AppRunner.server.requests("/api/app/commentList").size();
        // classLayout opens sharePopup, whose list shows this drama's comments.
        feed.playingHolder.classLayout.performClick();
        RecyclerView list = feed.adapter.sharePopup.getContentView().findViewById(R.id.rv_comment_list);
        AppRunner.waitFor(() -> list.getChildCount() > 0, 10000);
        assertEquals(lists + 1, AppRunner.server.requests("/api/app/commentList").size());
        // List requests from the feed carry mid 12, and so does the add below.
        assertEquals("12", AppRunner.last("/api/app/commentList").get("mid"));
        assertTrue(AppRunner.visibleTexts(list).contains("掌柜的好霸气！"));

        // layout_bottom in the list popup opens the input popup. Sending with no text shows a
        // toast and makes no request.
        feed.adapter.sharePopup.getContentView().findViewById(R.id.layout_bottom).performClick();
        int sent = AppRunner.server.requests("/api/app/addComment").size();
        android.view.View send = feed.adapter.commentPopup.getContentView().findViewById(R.id.tv_send_comment);
        send.performClick();
        assertEquals("评论内容不能为空~", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, AppRunner.server.requests("/api/app/addComment").size());

        feed.adapter.sharePopup.getContentView().findViewById(R.id.layout_bottom).performClick();
        // Text goes into commentInput before the second send, so this one is sent.
        feed.adapter.commentInput.setText("好看");
        feed.adapter.commentPopup.getContentView().findViewById(R.id.tv_send_comment).performClick();
        AppRunner.waitFor(() -> AppRunner.server.requests("/api/app/addComment").size() == sent + 1, 10000);
        assertEquals("12", AppRunner.last("/api/app/addComment").get("mid"));
        // The expected count is taken from the server's comments with rid 1 and mid 12, once the
        // add has been recorded. The item's classView must come to show it.
        String count = String.valueOf(AppRunner.server.api.comments.stream().filter(c -> c.rid.equals("1") && c.mid.equals("12")).count());
        AppRunner.waitFor(() -> count.equals(feed.playingHolder.classView.getText().toString()), 10000);
    }

    @Test
    public void watchingLogsTheShortDramaTaskAndRestartsTheTimer() {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        AppRunner.login("13800000001", "123456");
        // The make-money tab loads taskMakeMoneyBean. Waiting for it before opening the feed lets
        // the feed read its 30 second limit.
        home.findViewById(R.id.menu_make_money).performClick();
        AppRunner.waitFor(() -> app.util.CommonUtils.taskMakeMoneyBean != null, 10000);
        ShortVodFragment feed = openFeed(home);
        assertEquals(30, feed.limitSeconds);
        // Up to 60 s, until taskLogResult has a value and the last taskLog request has id 3. The
        // ternary yields null before then, so equals stays false.
        AppRunner.waitFor(() -> "3".equals(feed.viewModel.taskLogResult.getValue() == null ? null : AppRunner.last("/api/task/taskLog").get("id")), 60000);
        // After the log, the feed starts a fresh timer, seen as a new countDownTimer and fewer
        // than 5 watched seconds.
        AppRunner.waitFor(() -> feed.countDownTimer != null && feed.watchedSeconds < 5, 10000);
        assertEquals("0", feed.taskFinish);
    }
}
