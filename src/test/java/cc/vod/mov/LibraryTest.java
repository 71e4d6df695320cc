/*
 * Robolectric tests for watch history, favourites, downloads and offline playback against the
 * in-process server. startApp runs the splash from the launcher intent and installs a media-info
 * provider, so the shadow media player accepts only URLs the server answers with 200, or existing
 * local files. Screens are then built directly from intents made by screen, or from the intents
 * the app starts, rather than by clicking through home. Results are checked in the app's database
 * through AppDatabaseProvider and ShortVodDao, in adapter data, and in server state reached
 * through AppRunner.server.
 */
package cc.vod.mov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.dyttcc.ui.activity.CupDetailActivity;
import com.prinolix.dyttcc.ui.activity.CupDownloadVodPlayActivity;
import com.prinolix.dyttcc.ui.activity.CupSplashActivity;
import com.prinolix.dyttcc.ui.activity.CupVodCollectActivity;
import com.prinolix.dyttcc.ui.activity.CupVodDownloadHistoryActivity;
import com.prinolix.dyttcc.ui.activity.CupVodWatchHistoryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import app.data.AppDatabaseProvider;
import app.data.entity.ShortVodDao;
import app.download.DownloadItem;
import app.vod.ui2.CollectVideoFragment;
import app.vod.ui2.VodDetailFragment;
import vodserver.VodServer;

/** My library: watch history, favourites, downloads and offline play, against the replacement server. */
@RunWith(AppTestRunner.class)
public class LibraryTest {

    /**
     * Runs AppRunner.server() once before any test of the class.
     */
    @BeforeClass
    public static void server() {
        AppRunner.server();
    }

    /** Launcher → splash (line look-up, init); the screens are then opened with the intents the app builds. */
    static void startApp() {
        // the device plays what the server serves, and files
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // The shadow's data source keeps its URL or path in a private field, read here by
            // reflection.
            String url = ReflectionHelpers.getField(source, "dataSource");
            // A playable source gets 60 seconds of media with no preparation delay; a local path
            // fails served's URL parse, so it falls through to the file check.
            return served(url) || new File(url).isFile() ? new ShadowMediaPlayer.MediaInfo(60000, 0) : null;
        });
        // The launch intent comes from the package manager, as the launcher would send it.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("cc.vod.mov");
        CupSplashActivity splash = Robolectric.buildActivity(CupSplashActivity.class, launcher).setup().get();
        // The splash starting its next activity marks the end of line look-up and init; that
        // activity is never built, which is why the screens are opened by intent.
        AppRunner.waitFor(() -> shadowOf(splash).getNextStartedActivity() != null, 30000);
    }

    /** The device plays what the server serves. */
    static boolean served(String url) {
        try {
            // Opens a real HTTP connection; only status 200 counts as served.
            return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode() == 200;
        } catch (Exception e) {
            // Any failure, such as a malformed URL for a file path or a refused connection, means
            // not served.
            return false;
        }
    }

    static Intent screen(Class<?> cls) {
        // Explicit intent to an app screen, made from the application context.
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** The detail screen as a vod item opens it (extras: id); it starts playing the first episode. */
    static CupDetailActivity openVod(String id) {
        CupDetailActivity detail = Robolectric.buildActivity(CupDetailActivity.class, screen(CupDetailActivity.class).putExtra("id", id)).setup().get();
        // Both fields are set only after the detail page has loaded the vod, so callers can use
        // playlistManager at once.
        AppRunner.waitFor(() -> detail.playlistManager != null && detail.playlistManager.vodDetails != null, 10000);
        return detail;
    }

    static void clickRow(RecyclerView list, int position) {
        // getChildAt counts laid-out children only, so the wait ensures the row exists; without it
        // getChildAt returns null.
        AppRunner.waitFor(() -> list.getChildCount() > position, 5000);
        list.getChildAt(position).performClick();
    }

    @Test
    public void historyListsWhatWasWatched() {
        startApp();
        // Opening a vod's detail page is what records it in watch history.
        openVod("2");
        CupVodWatchHistoryActivity history = Robolectric.buildActivity(CupVodWatchHistoryActivity.class,
                screen(CupVodWatchHistoryActivity.class)).setup().get();
        RecyclerView rows = history.moviesFragment.recyclerView;
        AppRunner.waitFor(() -> rows.getChildCount() > 0, 5000);
        List<String> first = AppRunner.visibleTexts(rows.getChildAt(0));
        // Row 0 is the vod just opened, with its title and the last-watched position label.
        assertTrue(first.toString(), first.contains("流浪地球") && first.contains("上次看到正片"));
        clickRow(rows, 0);
        // Tapping a history row reopens the detail page with the vod id as the id extra.
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(CupDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("id"));

        // 管理 → 全选 → 删除 empties the list in one tap, and the records go
        openVod("3");
        // The second record must reach the database before the list is built, or the list would
        // hold one row.
        AppRunner.waitFor(() -> AppDatabaseProvider.getInstance().vodRecordDao().findByVodId("3") != null, 10000);
        CupVodWatchHistoryActivity again = Robolectric.buildActivity(CupVodWatchHistoryActivity.class,
                screen(CupVodWatchHistoryActivity.class)).setup().get();
        AppRunner.waitFor(() -> again.moviesFragment.adapter.data.size() >= 2, 5000);
        // The right-hand text switches the list into management mode, where select-all and delete
        // apply.
        again.rightView.performClick();
        again.moviesFragment.selectAllLayout.performClick();
        again.moviesFragment.deleteButton.performClick();
        assertEquals(0, again.moviesFragment.adapter.data.size());
        // The delete removes database records too: the first page of 10 records comes back empty.
        assertTrue(ShortVodDao.getVodRecordPage(1, 10).isEmpty());
    }

    @Test
    public void favouritesListTheServersAndDeleteOne() {
        startApp();
        String token = AppRunner.login("13800000001", "123456");
        // The click is skipped when a vod is already a favourite, so the loop ends with both
        // marked either way.
        for (String id : new String[]{"11", "12"}) {
            VodDetailFragment page = openVod(id).playlistManager;
            if (!"1".equals(page.vodDetails.getIsFav())) {
                page.collectLayout.performClick();
            }
            AppRunner.waitFor(() -> "1".equals(page.vodDetails.getIsFav()), 10000);
        }
        // The server's favourites for the signed-in user, keyed by vod id; the token maps to the
        // user id.
        Map<String, long[]> favs = AppRunner.server.api.users.get(AppRunner.server.api.tokens.get(token)).favs;
        CupVodCollectActivity collect = Robolectric.buildActivity(CupVodCollectActivity.class, screen(CupVodCollectActivity.class)).setup().get();
        CollectVideoFragment videos = collect.videoFragment;
        // The list must match the server's full count, which may include favourites besides these
        // two.
        AppRunner.waitFor(() -> videos.adapter.data.size() == favs.size(), 10000);
        List<String> texts = AppRunner.visibleTexts(videos.favList);
        assertTrue(texts.toString(), texts.contains("灌篮高手") && texts.contains("哪吒之魔童降世"));

        collect.manageText.performClick();
        // In management mode the manage text reads 取消.
        assertEquals("取消", collect.manageText.getText().toString());
        // In management mode a row tap checks the row rather than opening it; row 0 is expected to
        // be vod 12.
        clickRow(videos.favList, 0);
        videos.deleteText.performClick();
        // The delete is complete once a delFav request was recorded and the server no longer holds
        // vod 12.
        AppRunner.waitFor(() -> !AppRunner.server.requests("/api/app/delFav").isEmpty() && !favs.containsKey("12"), 10000);
        AppRunner.waitFor(() -> !AppRunner.visibleTexts(videos.favList).contains("灌篮高手"), 5000);
        // Vod 11 survives, and the list still matches the server's count.
        assertTrue(favs.containsKey("11"));
        assertEquals(favs.size(), videos.adapter.data.size());
    }

    @Test
    public void downloadReachesDownloadedWithTheFileOnDiskAndIsDeleted() throws Exception {
        startApp();
        CupDetailActivity detail = openVod("5");
        VodDetailFragment page = detail.playlistManager;
        // The download button opens a popup listing the episodes; the first is selected and its
        // download started.
        page.downloadLayout.performClick();
        View popup = page.popupWindow.getContentView();
        clickRow(popup.findViewById(R.id.rv_vod_list), 0);
        popup.findViewById(R.id.tv_download).performClick();
        // the engine fetches the episode from the server into the download folder and records its file
        AppRunner.waitFor(() -> ShortVodDao.getAllDownloads().size() == 1 && !TextUtils.isEmpty(ShortVodDao.getAllDownloads().get(0).filePath), 20000);
        popup.findViewById(R.id.tv_check_download).performClick();
        // The check-downloads button started the download history; it is built from the intent the
        // detail page queued.
        CupVodDownloadHistoryActivity downloads = Robolectric.buildActivity(CupVodDownloadHistoryActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // Tab 0 is downloaded and tab 1 downloading, each with its count; tab 0's view is kept to
        // check it after the delete.
        TextView downloadedTab = downloads.tabLayout.getTitleView(0);
        assertEquals("已下载(1)", downloadedTab.getText().toString());
        assertEquals("下载中(0)", downloads.tabLayout.getTitleView(1).getText().toString());
        assertEquals(1, downloads.downloadedFragment.adapter.data.size());
        DownloadItem item = (DownloadItem) downloads.downloadedFragment.adapter.data.get(0);
        File file = new File(item.filePath);
        HttpURLConnection served = (HttpURLConnection) new URL(item.playUrl).openConnection();
        // The file on disk is the same length as the server's Content-Length for the play URL, so
        // the whole episode was written.
        assertEquals(served.getContentLengthLong(), file.length());
        assertTrue(file.getPath(), file.getPath().contains("/Video/Download/"));

        // Tapping a downloaded row opens the offline player with the vod name as an extra.
        clickRow(downloads.downloadedFragment.listView, 0);
        Intent play = shadowOf(downloads).getNextStartedActivity();
        assertEquals(CupDownloadVodPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("琅琊榜", play.getStringExtra("vodName"));
        // the downloaded file plays, with the server gone too
        AppRunner.server.stop();
        try {
            CupDownloadVodPlayActivity player = Robolectric.buildActivity(CupDownloadVodPlayActivity.class, play).setup().get();
            AppRunner.waitFor(() -> player.videoView.isPlaying(), 10000);
            // The player's private URL field, read by reflection, is the downloaded file's path.
            assertEquals(item.filePath, ReflectionHelpers.getField(player.videoView, "mUrl"));
        } finally {
            // Restarted on the same port in finally, so the tests after this one still find the
            // server even if an assertion failed; the class setup then runs again.
            AppRunner.server = VodServer.start(AppRunner.server.port());
            AppRunner.server();
        }

        // 管理 → check the row → 删除: the record, the list row and the downloaded folder go
        downloads.rightView.performClick();
        clickRow(downloads.downloadedFragment.listView, 0);
        downloads.downloadedFragment.deleteButton.performClick();
        // The delete clears the database, the adapter and the tab title, and removes the folder
        // that held the file.
        assertTrue(ShortVodDao.getAllDownloads().isEmpty());
        assertEquals(0, downloads.downloadedFragment.adapter.data.size());
        assertEquals("已下载(0)", downloadedTab.getText().toString());
        assertFalse(file.getParentFile().exists());
    }

    /** A download that ends while 下载中 is open moves from there to 已下载. */
    @Test
    public void aDownloadEndingWhileDownloadingIsOpenMovesToDownloaded() {
        startApp();
        CupDetailActivity detail = openVod("6");
        VodDetailFragment page = detail.playlistManager;
        page.downloadLayout.performClick();
        View popup = page.popupWindow.getContentView();
        clickRow(popup.findViewById(R.id.rv_vod_list), 0);
        // Declared outside the lock so the controller can still be used after the block.
        ActivityController<CupVodDownloadHistoryActivity> downloads;
        // the server holds every request until the list is open
        synchronized (AppRunner.server.received) {
            // While the test thread holds the lock on received, the download cannot finish, so the
            // tabs are read with the item still downloading.
            popup.findViewById(R.id.tv_download).performClick();
            popup.findViewById(R.id.tv_check_download).performClick();
            downloads = Robolectric.buildActivity(CupVodDownloadHistoryActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
            assertEquals("下载中(1)", downloads.get().tabLayout.getTitleView(1).getText().toString());
            assertEquals("已下载(0)", downloads.get().tabLayout.getTitleView(0).getText().toString());
        }
        // Once the lock is released the download completes while the list is open.
        CupVodDownloadHistoryActivity open = downloads.get();
        // The open list updates itself: the downloaded tab reaches 1 and the downloading tab drops
        // to 0 without rebuilding the screen.
        AppRunner.waitFor(() -> "已下载(1)".equals(open.tabLayout.getTitleView(0).getText().toString()), 20000);
        assertEquals("下载中(0)", open.tabLayout.getTitleView(1).getText().toString());
        AppRunner.waitFor(() -> open.downloadedFragment.adapter.data.size() == 1, 5000);
        assertFalse(TextUtils.isEmpty(((DownloadItem) open.downloadedFragment.adapter.data.get(0)).filePath));
        // the downloads stay in the app's database: delete this one and leave, as the other tests expect none
        open.rightView.performClick();
        clickRow(open.downloadedFragment.listView, 0);
        open.downloadedFragment.deleteButton.performClick();
        // Drives the screen through pause, stop and destroy so it is torn down before the next
        // test.
        downloads.pause().stop().destroy();
    }
}
