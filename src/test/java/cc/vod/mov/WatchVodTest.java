/*
 * Robolectric tests that open the vod detail screen for a given id against the shared local
 * server. They check the detail page, the player and its controller, comments, ad unlocks, front
 * and pause ads, casting and play errors. openVod installs a media provider that records every URL
 * the player asks for. It gives a 60 s media only to URLs the server answers with 200, and it
 * schedules a decode error for the URL held in undecodable. The static fields opened, asked and
 * undecodable carry per-test state that leave() resets after each test. The helpers read the
 * player's state, list items and the server's recorded requests.
 */
package cc.vod.mov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.dyttcc.bean.Video;
import com.prinolix.dyttcc.bean.VodCommentBean;
import com.prinolix.dyttcc.player.MyVideoView;
import com.prinolix.dyttcc.player.controller.VodControllerOriginal;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;
import com.prinolix.dyttcc.ui.activity.CupFeedbackActivity;
import com.prinolix.dyttcc.ui.activity.CupHomeActivity;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.prinolix.dyttcc.ui.activity.CupShareVodActivity;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.types.DeviceType;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.entity.ShortVodDao;
import app.dlna.DlnaController;
import app.util.ToastUtil;
import app.vod.ui2.VodCommentFragment;
import app.vod.ui2.VodDetailFragment;
import app.vod.ui2.VodPlayFragment;
import vodserver.VodApi;
import vodserver.VodServer;

/** Watching a vod: CupDetailActivity with its detail, player and comments, against the replacement server. */
@RunWith(AppTestRunner.class)
@Config(shadows = WatchVodTest.DeviceMediaPlayer.class)
public class WatchVodTest {

    /** The device's media player: Robolectric's, which also keeps the playback speed the player sets. */
    @Implements(MediaPlayer.class)
    public static class DeviceMediaPlayer extends ShadowMediaPlayer {
        /**
         * Starts at 1x, so getSpeed reads 1 before the player sets any speed.
         */
        public PlaybackParams params = new PlaybackParams().setSpeed(1f);

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            // The params are stored, so the next getPlaybackParams returns what the player last
            // set.
            this.params = params;
        }
    }

    @BeforeClass
    public static void server() {
        AppRunner.server();
    }

    /**
     * The activity controller of the screen the current test opened, kept so that leave() can tear
     * it down.
     */
    static ActivityController<CupDetailActivity> opened;
    /** The media the player asked the device for, and one that the device fails to decode. */
    static final List<String> asked = new ArrayList<>();
    /**
     * When set, media at this URL fails 500 ms into playback; null lets every served URL play.
     */
    static String undecodable;

    /** Leaves the detail screen, as the back key would, so that it no longer hears the app's events. */
    @After
    public void leave() {
        // Pause, stop and destroy run in lifecycle order, so a screen left by one test does not
        // react to the next test's events.
        if (opened != null) opened.pause().stop().destroy();
        opened = null;
        // Cleared so that each test's assertions on asked see only the URLs it caused.
        asked.clear();
        undecodable = null;
    }

    /** Launcher → home, then the detail screen as a vod item opens it (extras: id); the device decodes what the server serves. */
    static CupDetailActivity openVod(String id) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // The data source's URL is read from its private field through reflection.
            String url = ReflectionHelpers.getField(source, "dataSource");
            asked.add(url);
            // MediaInfo(60000, 0) gives a 60 s duration with no preparation delay. The controller
            // test seeks to 59500 to reach the end.
            ShadowMediaPlayer.MediaInfo media = served(url) ? new ShadowMediaPlayer.MediaInfo(60000, 0) : null;
            // The error is scheduled only for media that is served, so an unserved URL gives no
            // media at all.
            if (media != null && url.equals(undecodable)) media.scheduleErrorAtOffset(500, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_MALFORMED);
            return media;
        });
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        opened = Robolectric.buildActivity(CupDetailActivity.class, new Intent(home, CupDetailActivity.class).putExtras(bundle)).setup();
        CupDetailActivity detail = opened.get();
        // Waits for the detail fragment and its name view to exist, so tests can read the page at
        // once.
        AppRunner.waitFor(() -> detail.playlistManager != null && detail.playlistManager.tvVodName != null, 10000);
        return detail;
    }

    /**
     * A real request to the URL: a 200 means the server serves it, and any exception counts as not
     * served.
     */
    static boolean served(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            return c.getResponseCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }

    static String playing(CupDetailActivity detail) {
        // Returns playerKey, which tests compare to a URL, only while the video view exists and is
        // playing. Otherwise it returns null, so waits on a URL match for a running episode only.
        return detail.playerFragment.videoView == null || !detail.playerFragment.videoView.isPlaying() ? null : detail.playerFragment.playerKey;
    }

    /** The login screen that a tap opened: sign in there with a seeded account. */
    static void signIn(Activity from) {
        signIn(from, "13800000001", "123456");
    }

    static void signIn(Activity from, String phone, String password) {
        // The previous tap must have started the login screen; any other activity fails the
        // assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(CupPhoneLoginActivity.class.getName(), intent.getComponent().getClassName());
        CupPhoneLoginActivity login = Robolectric.buildActivity(CupPhoneLoginActivity.class, intent).setup().get();
        login.loginPhoneInput.setText(phone);
        login.loginPwdInput.setText(password);
        // The check box is ticked before the login tap, and the wait ends when the login screen
        // finishes itself.
        login.loginCheck.setChecked(true);
        login.loginView.performClick();
        AppRunner.waitFor(login::isFinishing, 10000);
    }

    @Test
    public void opensAVodAndPlaysItsFirstEpisode() {
        CupDetailActivity detail = openVod("5");
        VodDetailFragment page = detail.playlistManager;
        assertEquals("琅琊榜", page.tvVodName.getText().toString());
        // Vod 5 has six episodes, which the loop in the unlock test cycles through.
        assertEquals(6, page.episodeAdapter.getItemCount());
        String url = AppRunner.server.baseUrl() + "/static/video/v5_1.mp4";
        AppRunner.waitFor(() -> url.equals(playing(detail)), 10000);
        assertTrue(AppRunner.visibleTexts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("第1集", "切换线路", "胡歌  刘涛  王凯")));
        // The details request names the id the screen was opened with.
        assertEquals("5", last("/api/app/vodDetails").params.get("id"));
        // the watch history: Room's vodRecord and the ids kept under cup_look_vod_history
        assertEquals("第1集", ShortVodDao.getVodRecord("5").playNote);
        // The id is also kept under the cup_look_vod_history key, read here through ToastUtil.get.
        assertEquals("5", ToastUtil.get("", "cup_look_vod_history"));
        // the sort button reverses the episodes; 简介 shows the blurb; feedback names the vod
        page.ivSort.performClick();
        // After sorting, position 0 holds episode 6, so the order is reversed.
        assertEquals("第6集", ((Video) page.episodeAdapter.data.get(0)).getName());
        page.tvVodDescMore.performClick();
        assertTrue(AppRunner.visibleTexts(page.popupWindow.getContentView()).contains("麒麟才子梅长苏以病弱之躯洗雪冤案。"));
        page.popupWindow.dismiss();
        page.feedbackLayout.performClick();
        Intent feedback = shadowOf(detail).getNextStartedActivity();
        assertEquals(CupFeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // The feedback screen gets a prefilled text that names the vod.
        assertEquals("《琅琊榜》无法观看，请审查", feedback.getStringExtra("defaultContent"));
    }

    @Test
    public void favouritingNeedsLoginThenAddsTheVodToTheServersFavouritesAndLikeDislikeAndShareWork() {
        CupDetailActivity detail = openVod("7");
        VodDetailFragment page = detail.playlistManager;
        // The first tap, made while logged out, opens the login screen that signIn completes.
        page.collectLayout.performClick();
        signIn(detail);
        page.collectLayout.performClick();
        AppRunner.waitFor(() -> "已添加至我的收藏".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The server stores the favourite under user "1" with the vod's id as key.
        assertTrue(AppRunner.server.api.users.get("1").favs.containsKey("7"));
        assertEquals("1", page.vodDetails.getIsFav());
        page.layoutVodUp.performClick();
        AppRunner.waitFor(() -> "1".equals(page.tvVodUp.getText().toString()), 10000);
        // Up and down marks are kept per vod and per user, here "u1".
        assertTrue(AppRunner.server.api.marks.get("vodup:7").contains("u1"));
        page.layoutVodDown.performClick();
        AppRunner.waitFor(() -> "1".equals(page.tvVodDown.getText().toString()), 10000);
        assertEquals("down", last("/api/app/updateDig").params.get("ac"));
        assertTrue(AppRunner.server.api.marks.get("voddown:7").contains("u1"));
        // a second tap takes the like back, from the count the first one left
        page.layoutVodUp.performClick();
        // The second tap on up takes it back from 1 to 0, while the down mark stays.
        AppRunner.waitFor(() -> "0".equals(page.tvVodUp.getText().toString()), 10000);
        assertTrue(AppRunner.server.api.marks.get("vodup:7").isEmpty());
        page.shareLayout.performClick();
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(CupShareVodActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("请回答1988", share.getStringExtra("vod_name"));
    }

    @Test
    public void sendingACommentNeedsLoginAndTextThenReloadsTheListAndTappingOneLikesIt() {
        CupDetailActivity detail = openVod("1");
        VodCommentFragment comments = detail.playerHelper;
        // Waits for the adapter and for at least two comment list requests before tapping.
        AppRunner.waitFor(() -> comments.commentAdapter != null && AppRunner.server.requests("/api/app/commentList").size() >= 2, 10000);
        comments.layoutBottom.performClick();
        signIn(detail);
        int sent = AppRunner.server.requests("/api/app/addComment").size();
        comments.layoutBottom.performClick();
        // Sending with an empty input shows a toast and sends no request.
        comments.popupWindow.getContentView().findViewById(R.id.tv_send_comment).performClick();
        assertEquals("评论内容不能为空~", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, AppRunner.server.requests("/api/app/addComment").size());
        comments.layoutBottom.performClick();
        comments.editComment.setText("五刷了，每次都哭");
        comments.popupWindow.getContentView().findViewById(R.id.tv_send_comment).performClick();
        // The list is reloaded from the server, and the new text shows up in the adapter's data.
        AppRunner.waitFor(() -> texts(comments).contains("五刷了，每次都哭"), 10000);
        assertEquals("1", last("/api/app/addComment").params.get("id"));
        // another viewer's comment: its like button
        detail.tabLayout.setCurrentTab(1);
        // texts follows the adapter's order, so this index works for getItem and itemAt alike.
        int other = texts(comments).indexOf("诺兰yyds");
        VodCommentBean.CommentList item = (VodCommentBean.CommentList) comments.commentAdapter.getItem(other);
        itemAt(comments.rvComments, other).findViewById(R.id.layout_zan).performClick();
        AppRunner.waitFor(() -> "1".equals(item.getIsUp()), 10000);
        // Liking a comment sends updateDig with mid 4 and the comment's id.
        assertEquals("4", last("/api/app/updateDig").params.get("mid"));
        assertEquals(item.getCommentId(), last("/api/app/updateDig").params.get("id"));
    }

    /** The item view at INDEX of a list, scrolled into view. */
    static View itemAt(RecyclerView list, int index) {
        // Scrolls first, because the holder for a position exists only once it has been laid out.
        list.scrollToPosition(index);
        AppRunner.waitFor(() -> list.findViewHolderForAdapterPosition(index) != null, 5000);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    /** Taps episode INDEX (0-based) in the detail's episode list. */
    static void pick(CupDetailActivity detail, int index) {
        itemAt(detail.playlistManager.rvVodList, index).performClick();
    }

    static boolean vipDialogShown() {
        // The VIP dialog is recognised as the latest dialog that is showing and holds a tv_sure
        // button.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null;
    }

    @Test
    public void pickingAnEpisodeChecksAccessUnlocksByAdThenNeedsVip() {
        CupDetailActivity detail = openVod("5");
        String base = AppRunner.server.baseUrl() + "/static/video/v5_";
        AppRunner.waitFor(() -> (base + "1.mp4").equals(playing(detail)), 10000);
        // 3: each episode is unlocked by an ad (/api/app/advUnlockVod) and then plays, until the day's unlocks are used up
        int[] ep = {1};
        int unlocked = 0;
        // The loop ends only when the VIP dialog appears instead of the picked episode.
        while (true) {
            String before = playing(detail);
            ep[0] = ep[0] % 6 + 1;
            pick(detail, ep[0] - 1);
            AppRunner.waitFor(() -> (base + ep[0] + ".mp4").equals(playing(detail)) || vipDialogShown(), 10000);
            if (vipDialogShown()) {
                // 2: the VIP dialog, and the player stays on the episode it had
                assertEquals(before, playing(detail));
                break;
            }
            // The unlock id is the vod id and the 0-based episode index, so episode 2 gives "5_1".
            assertEquals("5_" + (ep[0] - 1), last("/api/app/advUnlockVod").params.get("id"));
            unlocked++;
        }
        // At least two unlocks happened, and no more than the server's daily limit.
        assertTrue(unlocked >= 2 && unlocked <= VodApi.ADV_UNLOCK_PER_DAY);
        // 1: an unlocked episode plays at once, with no ad
        int requests = AppRunner.server.requests("/api/app/advUnlockVod").size();
        // Episode 2 was the first one unlocked, so picking it again plays it without another
        // unlock request.
        int again = 2;
        pick(detail, again - 1);
        AppRunner.waitFor(() -> (base + again + ".mp4").equals(playing(detail)), 10000);
        assertEquals(requests, AppRunner.server.requests("/api/app/advUnlockVod").size());
        assertEquals("5_" + (again - 1), last("/api/app/lookVod").params.get("id"));
    }

    @Test
    public void switchingLineFetchesThatLinesEpisodesAndPlaysThem() {
        CupDetailActivity detail = openVod("6");
        AppRunner.waitFor(() -> (AppRunner.server.baseUrl() + "/static/video/v6_1.mp4").equals(playing(detail)), 10000);
        // The favourite tap serves only to open the login screen, here for the second seeded
        // account.
        detail.playlistManager.collectLayout.performClick();
        signIn(detail, "13800000002", "654321");
        detail.switchLineView.performClick();
        RecyclerView lines = detail.popupWindow.getContentView().findViewById(R.id.rv_lines);
        // Item 1 is the second line; its episodes have other URLs and there are four of them.
        itemAt(lines, 1).performClick();
        String url = AppRunner.server.baseUrl() + "/static/video/w6_1.mp4";
        AppRunner.waitFor(() -> url.equals(playing(detail)), 10000);
        // The play request names the chosen line as its player parameter.
        assertEquals("vod2", last("/api/vod/play").params.get("player"));
        assertEquals(4, detail.playlistManager.episodeAdapter.getItemCount());
        assertEquals(url, ((Video) detail.playlistManager.episodeAdapter.data.get(0)).getUrl());
    }

    /** The controller: seek ±10 s, speed, skipping the intro; the end of an episode plays the next, so does the next button, until the last. */
    @Test
    public void controllerSeeksChangesSpeedSkipsTheIntroAndGoesOnToTheNextEpisodeUntilTheLast() {
        CupDetailActivity detail = openVod("8");
        MyVideoView video = detail.playerFragment.videoView;
        VodControllerOriginal controller = detail.playerFragment.controller;
        String base = AppRunner.server.baseUrl() + "/static/video/v8_";
        AppRunner.waitFor(() -> (base + "1.mp4").equals(playing(detail)), 10000);
        long at = video.getCurrentPosition();
        controller.secondForwardIcon.performClick();
        // The forward button moves at least 10 s past the position read before it.
        AppRunner.waitFor(() -> video.getCurrentPosition() >= at + 10000, 5000);
        controller.secondBackIcon.performClick();
        AppRunner.waitFor(() -> video.getCurrentPosition() < at + 10000, 5000);
        // settings: 0.75x, and skip the first 20 s of each episode; then the speed button steps up to 1x
        // (above 1x the progress timer may come due at once, which a paused clock never leaves)
        controller.settingsIcon.performClick();
        View settings = detail.playerFragment.seriesPopup.getContentView();
        // Item 1 of the speed list gives 0.75x.
        itemAt(settings.findViewById(R.id.rv_speed_list), 1).performClick();
        assertEquals(0.75f, video.getSpeed(), 0.001f);
        ((SeekBar) settings.findViewById(R.id.seekBar_vod_header)).setProgress(20);
        detail.playerFragment.seriesPopup.dismiss();
        controller.speedText.performClick();
        assertEquals(1f, video.getSpeed(), 0.001f);
        // 59500 is half a second before the 60000 ms end set in openVod, so the episode completes
        // and the next one starts.
        video.seekTo(59500);
        AppRunner.waitFor(() -> (base + "2.mp4").equals(playing(detail)), 10000);
        // Episode 2 starts past the skipped 20 s.
        AppRunner.waitFor(() -> video.getCurrentPosition() >= 20000, 5000);
        controller.nextIcon.performClick();
        AppRunner.waitFor(() -> (base + "3.mp4").equals(playing(detail)), 10000);
        controller.nextIcon.performClick();
        // Episode 3 is the last, so the next button shows a toast and starts nothing.
        assertEquals("已经是最后一集了!", ShadowToast.getTextOfLatestToast());
    }

    /** A front ad set on the server shows with its countdown when an episode is picked, then the episode plays; a pause ad shows on pause. */
    @Test
    public void aFrontAdCountsDownBeforeTheEpisodePlaysAndAPauseAdShowsOnPause() {
        // VodApi.m builds the ad from key and value pairs. A show time of "3" is the countdown
        // that reads "3s".
        Object ad = VodApi.m("adv_id", "9", "adv_type", "0", "adv_image", AppRunner.server.baseUrl() + "/static/img/ad9.png", "adv_link", "",
                "adv_show_time", "3", "adv_num", "1", "adv_size", VodApi.m("width", "640", "height", "360"));
        // The ad goes into both the front and pause lists under the api object's lock; finally
        // removes it from both.
        synchronized (AppRunner.server.api) {
            AppRunner.server.api.frontAdvs.add(ad);
            AppRunner.server.api.pauseAdvs.add(ad);
        }
        try {
            CupDetailActivity detail = openVod("9");
            String base = AppRunner.server.baseUrl() + "/static/video/v9_";
            AppRunner.waitFor(() -> (base + "1.mp4").equals(playing(detail)), 10000);
            // signed in: the episode is then unlocked by this user's own ads
            detail.playlistManager.collectLayout.performClick();
            signIn(detail);
            int looks = AppRunner.server.requests("/api/app/lookVod").size();
            pick(detail, 1);
            // The ad patch shows as soon as the episode is picked, before anything plays.
            assertEquals(View.VISIBLE, detail.adPatchLayout.getVisibility());
            assertEquals("3s", detail.countTimeView.getText().toString());
            // 20 s leaves room for the 3 s countdown and the start of the episode.
            AppRunner.waitFor(() -> (base + "2.mp4").equals(playing(detail)), 20000);
            assertEquals(View.GONE, detail.adPatchLayout.getVisibility());
            // The episode is logged with one lookVod request once the ad ends.
            assertEquals(looks + 1, AppRunner.server.requests("/api/app/lookVod").size());
            // the same ad as the pause ad: pausing shows it, its close button takes it away
            VodControllerOriginal controller = detail.playerFragment.controller;
            controller.playPauseIcon.performClick();
            View close = controller.rootFrame.findViewById(R.id.tv_ad_close);
            assertTrue(close.isShown());
            // resumed and paused again with the ad still open: one pause ad, not two
            controller.playPauseIcon.performClick();
            controller.playPauseIcon.performClick();
            // Counting the close buttons shows that a second pause with the ad still open adds no
            // second ad.
            assertEquals(1, pauseAds(controller));
            close = controller.rootFrame.findViewById(R.id.tv_ad_close);
            close.performClick();
            // Closing removes the ad view from rootFrame, so the lookup finds nothing.
            assertEquals(null, controller.rootFrame.findViewById(R.id.tv_ad_close));
        } finally {
            synchronized (AppRunner.server.api) {
                AppRunner.server.api.frontAdvs.remove(ad);
                AppRunner.server.api.pauseAdvs.remove(ad);
            }
        }
    }

    /** Ads set without a size: the front ad still counts down and the pause ad still shows, at the default height. */
    @Test
    public void adsWithoutASizeShowAtTheDefaultHeight() {
        // The same ad as above, but without the adv_size entry.
        Object ad = VodApi.m("adv_id", "9", "adv_type", "0", "adv_image", AppRunner.server.baseUrl() + "/static/img/ad9.png", "adv_link", "",
                "adv_show_time", "3", "adv_num", "1");
        synchronized (AppRunner.server.api) {
            AppRunner.server.api.frontAdvs.add(ad);
            AppRunner.server.api.pauseAdvs.add(ad);
        }
        try {
            CupDetailActivity detail = openVod("10");
            String base = AppRunner.server.baseUrl() + "/static/video/v10_";
            AppRunner.waitFor(() -> (base + "1.mp4").equals(playing(detail)), 10000);
            detail.playlistManager.collectLayout.performClick();
            signIn(detail);
            pick(detail, 1);
            assertEquals(View.VISIBLE, detail.adPatchLayout.getVisibility());
            assertEquals("3s", detail.countTimeView.getText().toString());
            AppRunner.waitFor(() -> (base + "2.mp4").equals(playing(detail)), 20000);
            VodControllerOriginal controller = detail.playerFragment.controller;
            controller.playPauseIcon.performClick();
            assertEquals(1, pauseAds(controller));
        } finally {
            synchronized (AppRunner.server.api) {
                AppRunner.server.api.frontAdvs.remove(ad);
                AppRunner.server.api.pauseAdvs.remove(ad);
            }
        }
    }

    static int pauseAds(VodControllerOriginal controller) {
        int ads = 0;
        // Each direct child of rootFrame that holds a close button counts as one pause ad.
        for (int i = 0; i < controller.rootFrame.getChildCount(); i++) {
            if (controller.rootFrame.getChildAt(i).findViewById(R.id.tv_ad_close) != null) ads++;
        }
        return ads;
    }

    /** Cast: a paused player asks to wait; a found renderer connects, pauses local play and gets the episode; exit asks, then local play resumes. */
    @Test
    public void castingSendsTheEpisodeToAFoundRendererAndExitResumesLocalPlay() {
        CupDetailActivity detail = openVod("3");
        VodPlayFragment player = detail.playerFragment;
        String url = AppRunner.server.baseUrl() + "/static/video/v3_1.mp4";
        AppRunner.waitFor(() -> url.equals(playing(detail)), 10000);
        player.videoView.pause();
        // While the player is paused, the cast icon shows a toast instead of the device list.
        player.controller.screenCastIcon.performClick();
        assertEquals("等待视频校验完成~", ShadowToast.getTextOfLatestToast());
        player.videoView.start();
        player.controller.screenCastIcon.performClick();
        RecyclerView devices = player.sourcePopup.getContentView().findViewById(R.id.rv_device);
        // The renderer is added after the popup is open, and the list shows it as item 0.
        DlnaController.addDevice(new Device(new DeviceType("schemas-upnp-org", "MediaRenderer", 1), new DeviceDetails("客厅的电视")));
        itemAt(devices, 0).performClick();
        assertEquals(View.VISIBLE, player.dlnaLayout.getVisibility());
        assertEquals("客厅的电视", player.deviceNameText.getText().toString());
        // The cast URL is that of the episode that was playing locally.
        assertEquals(url, DlnaController.instance.castUrl);
        AppRunner.waitFor(() -> !player.videoView.isPlaying(), 5000);
        player.deviceExitText.performClick();
        // Exiting asks first; confirming clears the connected device and hides the cast layout.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals(View.GONE, player.dlnaLayout.getVisibility());
        assertEquals(null, DlnaController.instance.connectedDevice);
        AppRunner.waitFor(() -> url.equals(playing(detail)), 10000);
    }

    static VodServer.Recorded last(String path) {
        List<VodServer.Recorded> list = AppRunner.server.requests(path);
        // The most recent request to the path; a path with no request makes get(-1) throw
        // IndexOutOfBoundsException.
        return list.get(list.size() - 1);
    }

    @Test
    public void aPlayErrorIsRetriedOnceThenShown() {
        // Set before openVod, so the provider schedules the error for episode 1 of vod 4.
        undecodable = AppRunner.server.baseUrl() + "/static/video/v4_1.mp4";
        CupDetailActivity detail = openVod("4");
        AppRunner.waitFor(() -> detail.playerFragment.loadTipText.isShown()
                && "视频播放出错".equals(detail.playerFragment.loadTipText.getText().toString()), 10000);
        // A further 1.5 s of wall time, so that any retry beyond the expected one would also be
        // recorded.
        long later = System.currentTimeMillis() + 1500;
        AppRunner.waitFor(() -> System.currentTimeMillis() > later, 5000);
        // Two requests for the same URL: the first try and one retry.
        assertEquals(Arrays.asList(undecodable, undecodable), asked);
        // each failure is reported to the address that the init reply names
        assertEquals("4", last("/api/app/playerr").params.get("vid"));
        assertEquals(undecodable, last("/api/app/playerr").params.get("src"));
    }

    static List<String> texts(VodCommentFragment comments) {
        List<String> out = new ArrayList<>();
        // The comment texts in the adapter's order, so an index here is also an adapter position.
        for (Object item : comments.commentAdapter.data) out.add(((VodCommentBean.CommentList) item).getCommentContent());
        return out;
    }
}
