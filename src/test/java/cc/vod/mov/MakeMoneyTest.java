/*
 * Drives the earn-coins tab, the task center and the mine tab through Robolectric, checking what
 * the screens show against the test server's own user records. AppRunner.server() is called once
 * before the class's tests. Each test starts home from the launcher and taps something that needs
 * login. It then registers a fresh account on the login screen that the app opened. Server replies
 * arrive asynchronously, so the helpers poll counts of recorded requests, view states and toasts
 * before asserting, and coin totals are read from the server's User objects.
 */
package cc.vod.mov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolix.dyttcc.ui.activity.CupFeedbackActivity;
import com.prinolix.dyttcc.ui.activity.CupHomeActivity;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.prinolix.dyttcc.ui.activity.CupPlayVideoAdActivity;
import com.prinolix.dyttcc.ui.activity.CupTaskCenterActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.vod.ui2.MakeMoneyFragment;
import vodserver.VodApi;
import vodserver.VodServer;

/** The make-money tab (sign-in, task rows), the task center and the mine tab, as a new user uses them. */
@RunWith(AppTestRunner.class)
public class MakeMoneyTest {

    @BeforeClass
    public static void server() {
        AppRunner.server();
    }

    /**
     * Pops the next intent the activity started from Robolectric's record and asserts it targets
     * the expected class. Comparing with null when nothing was started makes the failure name the
     * missing screen instead of throwing. It then builds and sets up that screen from the same
     * intent so it gets the extras.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Registers a new account on the login screen that the app opened, with the captcha the server drew. */
    private static VodApi.User register(CupPhoneLoginActivity login) {
        // "137" plus eight digits from the clock in microseconds mod 10^8, zero-padded to 11
        // digits. For example, 123456789012 µs gives "13756789012", which makes collisions between
        // registrations in one run unlikely.
        String phone = String.format("137%08d", System.nanoTime() / 1000 % 100000000);
        login.switchToRegisterView.performClick();
        // Switching to register makes the screen fetch a captcha token; the code is only read from
        // the server after the token has arrived.
        AppRunner.waitFor(() -> login.token != null, 10000);
        login.registerPhoneInput.setText(phone);
        login.registerCodeInput.setText(AppRunner.server.lastCaptchaCode());
        login.registerPwdInput.setText("secret1");
        login.registerCheck.setChecked(true);
        login.registerView.performClick();
        // The login screen finishing is the signal that registration went through.
        AppRunner.waitFor(login::isFinishing, 10000);
        // Reads the user map under the api object's lock, and findFirst().get() fails the test if
        // no user has this phone.
        synchronized (AppRunner.server.api) {
            return AppRunner.server.api.users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().get();
        }
    }

    private static MakeMoneyFragment makeMoneyTab(CupHomeActivity home) {
        // Only a taskList request made after the click satisfies the wait, so a list fetched on an
        // earlier visit does not count.
        int before = AppRunner.server.requests("/api/task/taskList").size();
        home.findViewById(R.id.menu_make_money).performClick();
        AppRunner.waitFor(() -> AppRunner.server.requests("/api/task/taskList").size() > before, 10000);
        // Index 2 of the home fragments is the earn-coins tab; waiting for laid-out rows lets
        // taskButton find them.
        MakeMoneyFragment tab = (MakeMoneyFragment) home.fragments.get(2);
        AppRunner.waitFor(() -> tab.taskAdapter.getItemCount() > 0 && tab.taskList.getChildCount() > 0, 10000);
        return tab;
    }

    /** The task row's button (去完成/已完成) of the task with that name. */
    private static TextView taskButton(ViewGroup list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The two task lists use different title ids; tv_task_name is tried first, then
            // tv_task_title.
            TextView title = row.findViewById(R.id.tv_task_name) != null ? row.findViewById(R.id.tv_task_name) : row.findViewById(R.id.tv_task_title);
            if (name.equals(title.getText().toString())) {
                return row.findViewById(R.id.tv_task_btn);
            }
        }
        throw new AssertionError("no task " + name);
    }

    private static Map<String, String> last(String path) {
        List<VodServer.Recorded> sent = AppRunner.server.requests(path);
        // Params of the most recent request to that path; it throws if none was recorded.
        return sent.get(sent.size() - 1).params;
    }

    private static void toast(String text) {
        // String.valueOf turns "no toast yet" (null) into "null", so the poll can compare without
        // a null check.
        AppRunner.waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
    }

    @Test
    public void signingInForCoinsRaisesTheServersCoins() {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        MakeMoneyFragment tab = makeMoneyTab(home);
        // Before login the tab already shows the seven-day grid, from day 1 at +10 to day 7 at
        // +60.
        assertTrue(AppRunner.visibleTexts(tab.rootView).containsAll(Arrays.asList("第1天", "+10", "第7天", "+60", "签到")));
        // Signing in while logged out opens the login screen instead.
        tab.signView.performClick();
        VodApi.User user = register(next(home, CupPhoneLoginActivity.class));
        int coins = user.coin;

        // Snapshots the request counts so the later checks measure only what this sign-in and the
        // repeat tap send.
        int checks = AppRunner.server.requests("/api/task/taskList").size();
        int logs = AppRunner.server.requests("/api/task/taskLog").size();
        tab.signView.performClick();
        toast("任务金币已发放~");
        // Sign-in is reported as task id 1, and the server adds the day-1 reward of 10; the tab's
        // gold text shows the server's new total.
        assertEquals("1", last("/api/task/taskLog").get("id"));
        assertEquals(coins + 10, user.coin);
        assertEquals(String.valueOf(user.coin), tab.goldText.getText().toString());
        AppRunner.waitFor(() -> "已签到".equals(tab.signView.getText().toString())
                && AppRunner.server.requests("/api/task/taskList").size() > checks, 10000);

        // A second tap on the same day only toasts: the taskLog count rose by the first report
        // alone and the coins stay at +10.
        tab.signView.performClick();
        toast("今日签到任务已完成~");
        assertEquals(logs + 1, AppRunner.server.requests("/api/task/taskLog").size());
        assertEquals(coins + 10, user.coin);
    }

    @Test
    public void taskRowsByTheirStateAndLogin() throws Exception {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        MakeMoneyFragment tab = makeMoneyTab(home);
        // A task tap while logged out also goes to login first.
        taskButton(tab.taskList, "意见反馈").performClick();
        register(next(home, CupPhoneLoginActivity.class));

        // Leaving and re-entering the tab makes makeMoneyTab wait for a fresh taskList, which
        // should now mark registration done.
        home.findViewById(R.id.menu_mine).performClick();
        MakeMoneyFragment again = makeMoneyTab(home);
        AppRunner.waitFor(() -> "已完成".equals(taskButton(again.taskList, "注册账号").getText().toString()), 10000);
        // Drains every screen started since login so the checks below see only starts caused by
        // their own taps.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // 登录后首页打开过的页面
        }
        // A completed task's button toasts and starts nothing.
        taskButton(again.taskList, "注册账号").performClick();
        toast("该任务已完成~");
        assertNull(shadowOf(home).getNextStartedActivity());

        taskButton(again.taskList, "意见反馈").performClick();
        next(home, CupFeedbackActivity.class);
        taskButton(again.taskList, "观看视频广告").performClick();
        assertEquals("com.prinolix.dyttcc.ui.activity.CupPlayVideoAdActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // 观看短剧 goes back to the one home screen (single task), which switches to its 短剧 tab
        taskButton(again.taskList, "观看短剧").performClick();
        // Robolectric only records started intents, so the test checks that the target is
        // singleTask and delivers the intent to the existing home itself through onNewIntent.
        Intent shortTab = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, home.getPackageManager().getActivityInfo(shortTab.getComponent(), 0).launchMode);
        home.onNewIntent(shortTab);
        assertEquals(R.id.menu_short_video, home.bottomNavigation.getSelectedItemId());

        home.findViewById(R.id.menu_mine).performClick();
        // The task center shows the same states as the tab: short-drama still to do, registration
        // done.
        home.findViewById(R.id.layout_task).performClick();
        CupTaskCenterActivity center = next(home, CupTaskCenterActivity.class);
        AppRunner.waitFor(() -> center.taskList.getChildCount() > 5, 10000);
        assertEquals("去完成", taskButton(center.taskList, "观看短剧").getText().toString());
        assertEquals("已完成", taskButton(center.taskList, "注册账号").getText().toString());
    }

    @Test
    public void mineTabShowsTheServersUser() {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        home.findViewById(R.id.menu_mine).performClick();
        // Waits until the mine tab is inflated before tapping its login area.
        AppRunner.waitFor(() -> home.findViewById(R.id.layout_user_login) != null, 10000);
        home.findViewById(R.id.layout_user_login).performClick();
        VodApi.User user = register(next(home, CupPhoneLoginActivity.class));
        AppRunner.waitFor(() -> home.findViewById(R.id.layout_user_info_login).isShown(), 10000);
        List<String> texts = AppRunner.visibleTexts(home.getWindow().getDecorView());
        // The visible texts are the failure message, so a mismatch shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(user.nick, user.inviteCode, "普通会员", "金币：" + user.coin)));
        home.findViewById(R.id.tv_invite_code_copy).performClick();
        toast("邀请码已复制");
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(user.inviteCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void videoAdTaskPaysAfterItsCountdown() {
        // the device plays what the server serves
        ShadowMediaPlayer.setMediaInfoProvider(source -> ReflectionHelpers.getField(source, "dataSource").toString()
                .startsWith(AppRunner.server.baseUrl()) ? new ShadowMediaPlayer.MediaInfo(60000, 0) : null);
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        MakeMoneyFragment tab = makeMoneyTab(home);
        tab.signView.performClick();
        VodApi.User user = register(next(home, CupPhoneLoginActivity.class));
        // Waits until the tab's list is set after login before tapping a task row.
        AppRunner.waitFor(() -> tab.list != null, 10000);
        taskButton(tab.taskList, "观看视频广告").performClick();
        CupPlayVideoAdActivity ad = next(home, CupPlayVideoAdActivity.class);
        assertEquals(AppRunner.server.baseUrl() + "/static/video/adv1.mp4", ad.advUrl);
        // The countdown exists only once the ad has started.
        AppRunner.waitFor(() -> ad.countDownTimer != null, 10000);

        // Back during the countdown shows a dialog and does not leave the ad.
        ad.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ad.isFinishing());
        int coins = user.coin;
        // Advances the main looper's clock one second past advTime; for example, an advTime of
        // "30" idles 31 seconds, so the countdown completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(ad.advTime) + 1));
        toast("任务已完成，正在发放金币~");
        // The ad task (id 7, eid 1) pays 15 coins, after which exiting is allowed.
        AppRunner.waitFor(() -> user.coin == coins + 15, 10000);
        Map<String, String> sent = last("/api/task/taskLog");
        assertEquals("7", sent.get("id"));
        assertEquals("1", sent.get("eid"));
        assertTrue(ad.canExit);
    }
}
