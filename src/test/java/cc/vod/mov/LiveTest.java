/*
 * Robolectric tests for the live tab, run with the DeviceMediaPlayer shadow from WatchVodTest.
 * openChannel launches home, signs in when asked, switches to the live tab, records the tile texts
 * and opens the second tile, which every test uses as channel 2. Before opening a channel, each
 * test installs a media-info provider: servedStreamsPlay accepts only sources under the server's
 * base URL, and one test schedules an error on every source. Results are checked on screen and on
 * the server: recorded requests through AppRunner.last, the per-channel mark sets in api.marks,
 * and the favourite ids the app stores.
 */
package cc.vod.mov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.dyttcc.ui.activity.CupHomeActivity;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.prinolix.dyttcc.ui.activity.CupStudioDetailActivity;
import com.prinolix.dyttcc.ui.activity.CupVodCollectActivity;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.types.DeviceType;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import app.dlna.DlnaController;
import app.vod.ui2.CommentFragment;
import app.vod.ui2.PlayStudioFragment;
import app.vod.ui2.StudioVodFragment;
import xyz.doikki.videoplayer.player.VideoView;

/** The 直播 tab: the channel list, the channel page, favourite, online report. */
@RunWith(AppTestRunner.class)
@Config(shadows = WatchVodTest.DeviceMediaPlayer.class)
public class LiveTest {

    /**
     * Runs AppRunner.server() once before any test of the class.
     */
    @BeforeClass
    public static void server() {
        AppRunner.server();
    }

    /**
     * Launcher → home → 直播 tab → tap the second tile: the channel page the tile opens, created and resumed. Signed in
     * (user 2) when asked: the channel is then unlocked by that user's own ads, not the guest's, whose day's unlocks
     * other test classes on this server may have used up.
     */
    static ActivityController<CupStudioDetailActivity> openChannel(List<String> listTexts, boolean signedIn) {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        if (signedIn) {
            AppRunner.login("13800000002", "654321");
        }
        home.findViewById(R.id.menu_studio).performClick();
        // Fragment index 3 in home's list is the live tab's fragment.
        StudioVodFragment live = (StudioVodFragment) home.fragments.get(3);
        // The list is created and filled asynchronously; tiles must be laid out before they can be
        // read or tapped.
        AppRunner.waitFor(() -> live.recyclerView != null && live.recyclerView.getChildCount() > 0, 10000);
        // The tile texts go into the caller's list, since the return value is the controller.
        listTexts.addAll(AppRunner.visibleTexts(live.recyclerView));
        // Child 1 is the second tile, the channel every test expects.
        live.recyclerView.getChildAt(1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // setup() creates, starts and resumes the channel page, so it starts playing and reports
        // itself online.
        return Robolectric.buildActivity(CupStudioDetailActivity.class, intent).setup();
    }

    /** The device plays the streams the server serves. */
    static void servedStreamsPlay() {
        // Any source under the server's base URL gets 60 seconds of media with no preparation
        // delay; other sources get no media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> ReflectionHelpers.getField(source, "dataSource").toString()
                .startsWith(AppRunner.server.baseUrl()) ? new ShadowMediaPlayer.MediaInfo(60000, 0) : null);
    }

    @Test
    public void listShowsTheServersChannelsAndOneOpensToPlay() {
        servedStreamsPlay();
        List<String> texts = new java.util.ArrayList<>();
        // The count taken first lets the test expect exactly two more online reports: one on
        // opening and one on leaving.
        int online = AppRunner.server.requests("/api/live/online").size();
        ActivityController<CupStudioDetailActivity> controller = openChannel(texts, true);
        // The list shows the server's channels, each with an online count of 0 and the live label.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("CCTV-1 综合", "CCTV-5 体育", "湖南卫视", "浙江卫视",
                "纪录片频道", "经典电影台", "在线0人", "直播中")));

        CupStudioDetailActivity page = controller.get();
        AppRunner.waitFor(() -> page.playerFragment.videoView.isPlaying(), 10000);
        // The player's private URL, read by reflection, is the second channel's stream.
        assertEquals(AppRunner.server.baseUrl() + "/static/video/l2_1.mp4",
                ReflectionHelpers.getField(page.playerFragment.videoView, "mUrl"));
        assertEquals("CCTV-5 体育", page.studioNameText.getText().toString());
        // the room's player settings reach its controller: the scale label, and a tap moves the scale on
        TextView scale = page.playerFragment.vodController.scaleText;
        // The scale starts at 默认, and one tap moves both the label and the video view's scale type
        // to 16:9.
        assertEquals("默认", scale.getText().toString());
        scale.performClick();
        assertEquals("16:9", scale.getText().toString());
        assertEquals(VideoView.SCREEN_SCALE_16_9, (int) ReflectionHelpers.getField(page.playerFragment.videoView, "mCurrentScreenScaleType"));
        // The page counts this viewer, and the online report marks it online with offLine 0.
        assertEquals("在线：1人", page.onlinePeopleText.getText().toString());
        assertEquals("2_0", AppRunner.last("/api/app/lookVod").get("id"));
        assertEquals("0", AppRunner.last("/api/live/online").get("offLine"));
        // The server's online mark set for channel 2 holds this one viewer.
        assertEquals(1, AppRunner.server.api.marks.get("online:2").size());

        // Destroying the page sends an offline report with offLine 1 and empties the mark set.
        controller.pause().stop().destroy();
        AppRunner.waitFor(() -> AppRunner.server.requests("/api/live/online").size() == online + 2, 10000);
        assertEquals("1", AppRunner.last("/api/live/online").get("offLine"));
        assertEquals(0, AppRunner.server.api.marks.get("online:2").size());
    }

    @Test
    public void aStreamThatFailsIsRetriedOnceThenShowsTheError() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // Every source, whatever its URL, plays and then fails 500 ms in with an unknown media
            // error.
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60000, 0);
            info.scheduleErrorAtOffset(500, android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return info;
        });
        CupStudioDetailActivity page = openChannel(new java.util.ArrayList<>(), true).get();
        // The 20-second wait covers the retry and its second failure before the error text shows.
        AppRunner.waitFor(() -> "视频播放出错".equals(page.playerFragment.loadTipView.getText().toString()), 20000);
        assertTrue(page.playerFragment.loadErrorView.isShown());
        // By the time the error view shows, the retry counter reads 0.
        assertEquals(0, page.playerFragment.retryCount);
    }

    @Test
    public void favouriteNeedsLoginAndToggles() {
        servedStreamsPlay();
        // The channel is opened as a guest, so its favourite label starts at 收藏.
        CupStudioDetailActivity page = openChannel(new java.util.ArrayList<>(), false).get();
        assertEquals("收藏", page.collectText.getText().toString());
        page.collectLayout.performClick();
        // A guest's favourite tap opens the login screen instead of marking the channel.
        assertEquals(CupPhoneLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Signing in through AppRunner leaves the same page in place, so its next tap favourites.
        AppRunner.login("13800000001", "123456");

        page.collectLayout.performClick();
        AppRunner.waitFor(() -> "已收藏".equals(page.collectText.getText().toString()), 10000);
        // The app stores the favourite channel ids as the string "2", and the server's livefavor
        // mark for channel 2 holds one entry.
        assertEquals("2", app.util.ToastUtil.get("", "studio_favor_ids"));
        assertEquals(1, AppRunner.server.api.marks.get("livefavor:2").size());
        // 我的收藏 → 直播 lists just that channel
        CupVodCollectActivity collect = Robolectric.buildActivity(CupVodCollectActivity.class,
                new Intent(page, CupVodCollectActivity.class)).setup().get();
        // Page 2 of the favourites pager is the live tab.
        collect.viewPager.setCurrentItem(2);
        AppRunner.waitFor(() -> collect.liveFragment.adapter != null && collect.liveFragment.adapter.data.size() > 0, 10000);
        // The live tab asks the server for the channel list with ids set to the stored value, so
        // only this channel is listed.
        assertEquals("2", AppRunner.last("/api/live/list").get("ids"));
        List<String> rooms = AppRunner.visibleTexts(collect.liveFragment.recyclerView);
        assertTrue(rooms.toString(), rooms.contains("CCTV-5 体育") && !rooms.contains("CCTV-1 综合"));
        // A second tap removes the favourite: the label returns, the stored ids become empty and
        // the server's mark set empties.
        page.collectLayout.performClick();
        AppRunner.waitFor(() -> "收藏".equals(page.collectText.getText().toString()), 10000);
        assertEquals("", app.util.ToastUtil.get("", "studio_favor_ids"));
        assertEquals(0, AppRunner.server.api.marks.get("livefavor:2").size());
    }

    /** The channel's comments: listed and sent under mid 13 with the channel's id; the list then holds the new one. */
    @Test
    public void commentsAreTheChannelsOwn() {
        servedStreamsPlay();
        CupStudioDetailActivity page = openChannel(new java.util.ArrayList<>(), true).get();
        // The comment list is the fragment hosted in the page's comment container.
        CommentFragment comments = (CommentFragment) page.getSupportFragmentManager().findFragmentById(R.id.layout_comment_container);
        // The list request goes out asynchronously after the page opens.
        AppRunner.waitFor(() -> !AppRunner.server.requests("/api/app/commentList").isEmpty(), 10000);
        assertEquals("13", AppRunner.last("/api/app/commentList").get("mid"));
        // Tapping the bottom bar opens the input popup; its send button posts the text.
        comments.bottomLayout.performClick();
        comments.inputEdit.setText("今晚的比赛太精彩了");
        comments.popupWindow.getContentView().findViewById(R.id.tv_send_comment).performClick();
        // The new comment must appear in the list, which is reloaded after sending.
        AppRunner.waitFor(() -> AppRunner.visibleTexts(comments.commentList).contains("今晚的比赛太精彩了"), 10000);
        assertEquals("13", AppRunner.last("/api/app/addComment").get("mid"));
        // The comment is sent with the channel id 2.
        assertEquals("2", AppRunner.last("/api/app/addComment").get("id"));
    }

    /** Cast: a renderer handed to the DLNA stand-in connects, pauses local play and gets the stream; exit asks, then local play resumes. */
    @Test
    public void castingSendsTheStreamToAFoundRenderer() {
        servedStreamsPlay();
        PlayStudioFragment player = openChannel(new java.util.ArrayList<>(), true).get().playerFragment;
        AppRunner.waitFor(() -> player.videoView.isPlaying(), 10000);
        // The cast icon opens a popup whose list shows the renderers found.
        player.vodController.screenCastIcon.performClick();
        RecyclerView devices = player.firstPopup.getContentView().findViewById(R.id.rv_device);
        // A UPnP MediaRenderer version 1 device named 卧室的电视 is handed to the controller as found.
        DlnaController.addDevice(new Device(new DeviceType("schemas-upnp-org", "MediaRenderer", 1), new DeviceDetails("卧室的电视")));
        AppRunner.waitFor(() -> devices.getChildCount() > 0, 5000);
        // Choosing the device shows the cast bar with its name and sends it the channel's stream
        // URL.
        devices.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, player.dlnaLayout.getVisibility());
        assertEquals("卧室的电视", player.deviceNameView.getText().toString());
        assertEquals(AppRunner.server.baseUrl() + "/static/video/l2_1.mp4", DlnaController.instance.castUrl);
        // Local playback pauses once casting starts.
        AppRunner.waitFor(() -> !player.videoView.isPlaying(), 5000);
        // Exiting asks for confirmation in a dialog; confirming hides the cast bar and local
        // playback resumes.
        player.deviceExitView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals(View.GONE, player.dlnaLayout.getVisibility());
        AppRunner.waitFor(() -> player.videoView.isPlaying(), 10000);
    }
}
