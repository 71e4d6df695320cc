/*
 * Drives the app's browsing screens under Robolectric against the in-process VodServer and checks
 * both what renders and which query parameters the server recorded. Each test starts the home
 * activity and navigates by clicking views found through their visible text. Because replies
 * arrive asynchronously, every check first polls with AppRunner.waitFor until the expected data
 * has rendered. Helpers find list items by scrolling, follow started intents into new activities,
 * and read the latest recorded request for an API path. The one test that alters the server's
 * shared api data restores it in a finally block, under the same lock it used to change it.
 */
package cc.vod.mov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.dyttcc.ui.activity.CupDetailActivity;
import com.prinolix.dyttcc.ui.activity.CupHomeActivity;
import com.prinolix.dyttcc.ui.activity.CupModuleDetailActivity;
import com.prinolix.dyttcc.ui.activity.CupSearchActivity;
import com.prinolix.dyttcc.ui.activity.CupTopicDetailActivity;
import com.prinolix.dyttcc.ui.activity.CupVodFilterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;

import app.vod.ui2.CupChannelCategoryFragment;
import app.vod.ui2.HomeFragment;
import app.vod.ui2.ModelListFragment;
import cc.vod.mov.R;
import vodserver.VodServer;

/** Browsing: the home tab's types and modules, the filter, topic and module lists. */
@RunWith(AppTestRunner.class)
public class BrowseTest {

    @BeforeClass
    public static void server() {
        // Runs once before any test of the class, so all tests share one server and one request
        // log.
        AppRunner.server();
    }

    /** Native graphics, so that only real pictures decode. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeTabShowsTheServersTypesAndModules() {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        ModelListFragment recommend = firstTab(home);
        HomeFragment tab = (HomeFragment) home.fragments.get(0);
        assertEquals(5, tab.tabLayout.getTabCount());
        assertEquals("电影", tab.tabLayout.getTitleView(1).getText().toString());
        // Five banners from the server; the count is polled because the reply renders
        // asynchronously.
        AppRunner.waitFor(() -> recommend.bannerList.size() == 5, 10000);
        List<String> texts = AppRunner.visibleTexts(recommend.rootView);
        // The list of visible texts is the failure message, so a failed check shows what was on
        // screen.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("高分科幻", "口碑好剧", "合家欢", "片库精选", "霸王别姬")));
        // the covers show the server's pictures, not the placeholder
        AppRunner.waitFor(() -> holdsPicture(recommend.modelListView), 10000);
        // 电影 tab: its own topic rows from topicIndexList?type=1
        tab.viewPager.setCurrentItem(1);
        // Moving to page 1 makes the 电影 tab load its own content.
        AppRunner.waitFor(() -> AppRunner.visibleTexts(tab.viewPager).contains("电影·热播"), 10000);
        // At least one slideshow request with type=1 proves the second tab asked for its own
        // banners.
        assertTrue(AppRunner.server.requests("/api/app/slideshow").stream().anyMatch(r -> "1".equals(r.params.get("type"))));
    }

    /** A notice marked for the home screen pops up; a newer version asks to update, a forced one can't be dismissed, and updating hands the package to the installer. */
    @Test
    public void homeShowsTheNoticeAndTheForcedUpdate() {
        // Holding the api object's monitor keeps these edits from interleaving with other code
        // that synchronizes on it.
        synchronized (AppRunner.server.api) {
            AppRunner.server.api.notices.get(1).addProperty("index", "1");
            // Raising the served version above 1.0.0, the value restored in finally, makes the app
            // offer an update.
            AppRunner.server.api.app.addProperty("version", "1.1.0");
            AppRunner.server.api.app.addProperty("force_update", true);
        }
        try {
            CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
            Dialog notice = AppRunner.dialogShowing("签到送金币"), update = AppRunner.dialogShowing("发现新版本 V1.1.0");
            assertTrue(AppRunner.visibleTexts(notice.getWindow().getDecorView()).contains("每日签到领取金币，连续签到奖励翻倍。"));
            // A forced update hides the "later" button and cannot be cancelled.
            assertEquals(View.GONE, update.findViewById(R.id.tv_update_later).getVisibility());
            assertFalse(shadowOf(update).isCancelable());
            // updating downloads the package and hands the installer a content address it is allowed to read
            update.findViewById(R.id.tv_update).performClick();
            Intent[] install = new Intent[1];
            // Each poll pops the next started intent, so intents with other actions are dropped
            // until an ACTION_VIEW one appears. The one-element array lets the lambda hand that
            // intent out.
            AppRunner.waitFor(() -> (install[0] = shadowOf(home).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(install[0].getAction()), 10000);
            // A content scheme rather than a plain file address, together with the read grant
            // below, is what lets the installer open the package.
            assertEquals("content", install[0].getData().getScheme());
            assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        } finally {
            // Restored even when an assertion fails, so later tests see the default notice and
            // version.
            synchronized (AppRunner.server.api) {
                AppRunner.server.api.notices.get(1).remove("index");
                AppRunner.server.api.app.addProperty("version", "1.0.0");
                AppRunner.server.api.app.addProperty("force_update", false);
            }
        }
    }

    @Test
    public void filterChoiceChangesTheList() {
        CupChannelCategoryFragment fragment = openFilter();
        // page 1 (banner row + 10); scrolling to the end loads page 2 of 2
        AppRunner.waitFor(() -> fragment.vodAdapter.data.size() == 11, 10000);
        fragment.vodList.scrollToPosition(fragment.vodAdapter.getItemCount() - 1);
        // 13 = the 11 entries of page 1 plus 2 from page 2, the last page.
        AppRunner.waitFor(() -> fragment.vodAdapter.data.size() == 13, 10000);
        assertEquals("2", last("/api/app/vodList").params.get("page"));
        AppRunner.waitFor(() -> fragment.areaAdapter.data.size() > 0, 10000);
        chip(fragment.areaList, "日本");
        // After the area choice the list is replaced, not appended: 13 entries drop to 3, and the
        // request goes back to page 1.
        AppRunner.waitFor(() -> fragment.vodAdapter.data.size() == 3, 10000);
        Map<String, String> params = last("/api/app/vodList").params;
        assertEquals("日本", params.get("area"));
        assertEquals("1", params.get("page"));
        List<String> texts = AppRunner.visibleTexts(fragment.vodList);
        assertTrue(texts.toString(), texts.contains("进击的巨人") && texts.contains("灌篮高手") && !texts.contains("星际穿越"));
        // Adapter position 0 is the banner row, so position 1 is the first title; its id reaches
        // the detail screen as a string extra.
        fragment.vodList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(CupDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("10", detail.getStringExtra("id"));
    }

    /** Each chip row reaches the request parameter it names. */
    @Test
    public void eachChipRowReachesItsParameter() {
        CupChannelCategoryFragment fragment = openFilter();
        // Sort chips being present is taken as the filter options having loaded.
        AppRunner.waitFor(() -> fragment.sortAdapter.data.size() > 0, 10000);
        // one chip at a time, each once its request has gone out, so that the replies come back in order
        choose(fragment.typeList, "动漫", "type_pid", "4");
        choose(fragment.classList, "热血", "class", "热血");
        choose(fragment.yearList, "2019", "year", "2019");
        choose(fragment.langList, "国语", "lang", "国语");
        choose(fragment.areaList, "大陆", "area", "大陆");
        choose(fragment.sortList, "评分", "sort", "score");
        // The last request carries every earlier choice, so each chip adds to the filter rather
        // than replacing it. The sort value was already checked inside choose.
        Map<String, String> params = last("/api/app/vodList").params;
        assertEquals("4", params.get("type_pid"));
        assertEquals("热血", params.get("class"));
        assertEquals("2019", params.get("year"));
        assertEquals("国语", params.get("lang"));
        assertEquals("大陆", params.get("area"));
        AppRunner.waitFor(() -> fragment.vodAdapter.data.size() == 2, 10000);
        assertTrue(AppRunner.visibleTexts(fragment.vodList).contains("哪吒之魔童降世"));
    }

    @Test
    public void topicListPages() {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        ModelListFragment recommend = firstTab(home);
        // The recommend tab's topic row holds four topics.
        AppRunner.waitFor(() -> recommend.topicAdapter.data.size() == 4, 10000);
        chip(recommend.topicListView, "片库精选");
        CupTopicDetailActivity topic = (CupTopicDetailActivity) open(home, CupTopicDetailActivity.class);
        AppRunner.waitFor(() -> topic.adapter.data.size() == 10, 10000);
        assertEquals("片库精选", topic.titleText.getText().toString());
        assertEquals("片库里的全部佳作，一次看个够", topic.descText.getText().toString());
        assertEquals(View.VISIBLE, topic.descText.getVisibility());
        AppRunner.waitFor(() -> topic.coverImage.getDrawable() != null, 10000);
        // A very large offset reaches the bottom whatever the content height. Page 2 then adds 2
        // items, giving 12.
        topic.scrollView.scrollTo(0, 100000);
        AppRunner.waitFor(() -> topic.adapter.data.size() == 12, 10000);
        assertEquals("2", last("/api/app/topicDetails").params.get("page"));
        // the module's 更多 opens the module list; its search icon opens search
        item(recommend.modelListView, "片库精选").findViewById(R.id.tv_module_more).performClick();
        CupModuleDetailActivity module = (CupModuleDetailActivity) open(home, CupModuleDetailActivity.class);
        AppRunner.waitFor(() -> module.adapter.data.size() == 10, 10000);
        assertEquals("片库精选", module.topicNameView.getText().toString());
        module.searchLayout.performClick();
        assertEquals(CupSearchActivity.class.getName(), shadowOf(module).getNextStartedActivity().getComponent().getClassName());
    }

    /** The home screen's 筛选 opens the filter screen. */
    private static CupChannelCategoryFragment openFilter() {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        ((HomeFragment) home.fragments.get(0)).filterText.performClick();
        CupVodFilterActivity filter = (CupVodFilterActivity) open(home, CupVodFilterActivity.class);
        // The filter list fragment lives in the activity's fl_frameLayout container.
        return (CupChannelCategoryFragment) filter.getSupportFragmentManager().findFragmentById(R.id.fl_frameLayout);
    }

    /** Whether an image of the view shows a decoded picture. */
    private static boolean holdsPicture(View view) {
        // The tree is searched depth-first and stops at the first ImageView holding a
        // BitmapDrawable, so one loaded cover is enough.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) return true;
        // The loop condition rechecks instanceof, so a view that is not a ViewGroup never enters
        // it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holdsPicture(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    private static ModelListFragment firstTab(CupHomeActivity home) {
        HomeFragment tab = (HomeFragment) home.fragments.get(0);
        // The child fragments are read only after the pager has an adapter and tabs; fragment 0 is
        // taken as the recommend page.
        AppRunner.waitFor(() -> tab.viewPager.getAdapter() != null && tab.tabLayout.getTabCount() > 0, 10000);
        ModelListFragment recommend = (ModelListFragment) tab.getChildFragmentManager().getFragments().get(0);
        AppRunner.waitFor(() -> recommend.modelAdapter.data.size() > 0, 10000);
        return recommend;
    }

    /** Clicks a filter chip and waits for the list request that carries its value. */
    private static void choose(RecyclerView list, String text, String key, String value) {
        chip(list, text);
        // Waiting for the latest request to carry this value keeps the next click from racing this
        // one.
        AppRunner.waitFor(() -> value.equals(last("/api/app/vodList").params.get(key)), 10000);
    }

    /** Clicks the item of a list that shows the text. */
    private static void chip(RecyclerView list, String text) {
        item(list, text).performClick();
    }

    /** The item of a list that shows the text. */
    private static View item(RecyclerView list, String text) {
        // One-element arrays let the polling lambda keep state between polls and return the match.
        View[] found = new View[1];
        int[] next = {0};
        AppRunner.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // The assignment yields a non-null view, so a match ends the wait.
                if (AppRunner.visibleTexts(list.getChildAt(i)).contains(text)) return (found[0] = list.getChildAt(i)) != null;
            }
            // Each failed poll scrolls one position further so off-screen items get bound. With 5
            // items this scrolls to 0, 1, 2, 3, 4 and then stays at 4; an empty adapter stays at
            // 0.
            list.scrollToPosition(Math.min(next[0]++, Math.max(0, list.getAdapter().getItemCount() - 1)));
            return false;
        }, 10000);
        return found[0];
    }

    private static Activity open(Activity from, Class<? extends Activity> screen) {
        // getNextStartedActivity removes the intent it returns. Building the new activity from
        // that intent passes its extras on, and setup() runs it through create, start and resume.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static VodServer.Recorded last(String path) {
        List<VodServer.Recorded> list = AppRunner.server.requests(path);
        // The path is the failure message if nothing has been requested yet; otherwise the most
        // recent request is returned.
        assertFalse(path, list.isEmpty());
        return list.get(list.size() - 1);
    }
}
