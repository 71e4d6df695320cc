/*
 * Exercises the search screen opened from home's search bar against the test server. It covers the
 * hot and topic lists, keyword requests and their wd and page params, loading the next page at the
 * end, the no-result view's feedback link, and the search history. Requests recorded earlier stay
 * in the server's log, so tests count them before acting and read only the newer ones.
 */
package cc.vod.mov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupDetailActivity;
import com.prinolix.dyttcc.ui.activity.CupHomeActivity;
import com.prinolix.dyttcc.ui.activity.CupSearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.vod.ui2.HomeFragment;
import vodserver.VodServer;

/** Search: hot lists, keyword search against the server, history. */
@RunWith(AppTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void server() {
        AppRunner.server();
    }

    @Test
    public void keywordSearchReachesTheServersResults() {
        CupSearchActivity search = openSearch();
        // Search is ready once exactly five hot keywords and at least one topic have loaded.
        AppRunner.waitFor(() -> search.hotAdapter.data.size() == 5 && search.topicAdapter.data.size() > 0, 10000);
        int before = AppRunner.server.requests("/api/app/searchList").size();
        search.inputView.setText("流浪");
        search.searchView.performClick();
        AppRunner.waitFor(() -> search.resultList.getVisibility() == View.VISIBLE && search.vodAdapter.data.size() == 1, 10000);
        List<VodServer.Recorded> requests = AppRunner.server.requests("/api/app/searchList");
        // Exactly one new request, found at index before, carries the keyword and page 1.
        assertEquals(before + 1, requests.size());
        assertEquals("流浪", requests.get(before).params.get("wd"));
        assertEquals("1", requests.get(before).params.get("page"));
        AppRunner.waitFor(() -> AppRunner.visibleTexts(search.resultList).contains("流浪地球"), 10000);
        search.resultList.getChildAt(0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(CupDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
        // Searching also records the keyword in the history list.
        assertEquals(Arrays.asList("流浪"), search.historyAdapter.data);
    }

    @Test
    public void emptyKeywordIsRefused() {
        CupSearchActivity search = openSearch();
        int before = AppRunner.server.requests("/api/app/searchList").size();
        // Whitespace only counts as empty: a toast appears, no request is sent and the result list
        // stays hidden.
        search.inputView.setText("   ");
        search.searchView.performClick();
        AppRunner.waitFor(() -> "输入内容不能为空".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(before, AppRunner.server.requests("/api/app/searchList").size());
        assertEquals(View.GONE, search.resultList.getVisibility());
    }

    /** Scrolling to the end loads the next page until the last; a keyword with no result shows the no-data view. */
    @Test
    public void resultsPageToTheEndAndNoResultOffersFeedback() {
        CupSearchActivity search = openSearch();
        // A keyword whose results fill a first page of 10 and a second page of 2.
        search.inputView.setText(",");
        search.searchView.performClick();
        AppRunner.waitFor(() -> search.vodAdapter.data.size() == 10, 10000);
        // Scrolling to the last item triggers loading page 2, bringing the list to 12 and toasting
        // that it is the last page.
        search.resultList.scrollToPosition(search.vodAdapter.getItemCount() - 1);
        AppRunner.waitFor(() -> search.vodAdapter.data.size() == 12, 10000);
        assertEquals("2", last().params.get("page"));
        assertEquals("最后一页啦", ShadowToast.getTextOfLatestToast());
        search.inputView.setText("没有这部片");
        search.searchView.performClick();
        // No results leaves the adapter empty with one empty view, which offers suggestions and a
        // feedback link.
        AppRunner.waitFor(() -> search.vodAdapter.data.isEmpty() && search.vodAdapter.getEmptyViewCount() == 1, 10000);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(search.resultList).contains("高分科幻"), 10000);
        search.resultList.findViewById(cc.vod.mov.R.id.tv_search_feedback).performClick();
        Intent feedback = shadowOf(search).getNextStartedActivity();
        assertEquals(com.prinolix.dyttcc.ui.activity.CupFeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // Feedback from search opens with type "2".
        assertEquals("2", feedback.getStringExtra("type"));
    }

    /** History: newest first, a keyword searched again moves to the front, at most 10, a tap searches, the trash clears. */
    @Test
    public void historyKeepsTheTenNewestKeywords() {
        CupSearchActivity search = openSearch();
        // Eleven searches push 词1 out of the ten-entry cap. Searching 词5 again moves it to the
        // front, which gives 词5, 词11, 词10 … 词6, 词4, 词3, 词2.
        for (int i = 1; i <= 11; i++) {
            search.inputView.setText("词" + i);
            search.searchView.performClick();
        }
        search.inputView.setText("词5");
        search.searchView.performClick();
        assertEquals(Arrays.asList("词5", "词11", "词10", "词9", "词8", "词7", "词6", "词4", "词3", "词2"), search.historyAdapter.data);
        AppRunner.waitFor(() -> search.historyList.getChildCount() == 10, 5000);
        // Row 1 is 词11; tapping it fills the input, sends a search and moves it to the front.
        search.historyList.getChildAt(1).performClick();
        assertEquals("词11", search.inputView.getText().toString());
        AppRunner.waitFor(() -> "词11".equals(last().params.get("wd")), 5000);
        assertEquals("词11", search.historyAdapter.data.get(0));
        search.deleteHistoryView.performClick();
        assertTrue(search.historyAdapter.data.isEmpty());
    }

    /** The home screen's search bar opens search. */
    private static CupSearchActivity openSearch() {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        ((HomeFragment) home.fragments.get(0)).searchLayout.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CupSearchActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CupSearchActivity.class, intent).setup().get();
    }

    private static VodServer.Recorded last() {
        List<VodServer.Recorded> list = AppRunner.server.requests("/api/app/searchList");
        // The most recent searchList request, which is what paging and history taps are checked
        // against.
        return list.get(list.size() - 1);
    }
}
