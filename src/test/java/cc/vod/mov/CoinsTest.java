/*
 * Robolectric tests that drive the app's coin screens against the in-process server and check both
 * what the screens show and what the server's user record holds afterwards. Each test starts home
 * from the launcher and registers a fresh user with register, which leaves 50 coins. It then moves
 * between screens by clicking views and building whatever activity the previous screen started,
 * through next. Server calls finish asynchronously, so results are polled with AppRunner.waitFor.
 * Server-side effects are read directly from the api object (user fields, tokens) and from
 * recorded requests through last.
 */
package cc.vod.mov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.prinolix.dyttcc.ui.activity.CupBindWithdrawAccountActivity;
import com.prinolix.dyttcc.ui.activity.CupBindWithdrawAccountCenterActivity;
import com.prinolix.dyttcc.ui.activity.CupGoldExchangeActivity;
import com.prinolix.dyttcc.ui.activity.CupGoldHistoryActivity;
import com.prinolix.dyttcc.ui.activity.CupGoldWalletActivity;
import com.prinolix.dyttcc.ui.activity.CupGoldWithdrawExchangeActivity;
import com.prinolix.dyttcc.ui.activity.CupHomeActivity;
import com.prinolix.dyttcc.ui.activity.CupMemberExchangeActivity;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.prinolix.dyttcc.ui.activity.CupTradeRecordsActivity;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vodserver.VodApi;

/** A new user's coins — wallet, history, exchanges for counts and VIP, withdrawal exchanges and trade records. */
@RunWith(AppTestRunner.class)
public class CoinsTest {

    /**
     * Runs AppRunner.server() once before any test of the class; every test then reads
     * AppRunner.server for recorded requests and api state.
     */
    @BeforeClass
    public static void server() {
        AppRunner.server();
    }

    /**
     * Pops the intent that `from` started most recently and asserts that it targets `screen`; a
     * second call would see the next queued intent, not the same one.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // With no started activity the ternary compares the expected name with null, so the
        // assertion fails with a readable message instead of a NullPointerException.
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        // setup() drives the new activity through create, start and resume, so its views and
        // fields are ready when it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void toast(String text) {
        // String.valueOf turns "no toast yet" (null) into "null", so the check keeps polling
        // instead of throwing; only the latest toast is compared, for up to 10 seconds.
        AppRunner.waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
    }

    private static List<String> texts(Activity screen) {
        // Collects the visible texts of the whole window, dialogs excluded, so lists and labels
        // can be checked without knowing their view ids.
        return AppRunner.visibleTexts(screen.getWindow().getDecorView());
    }

    /** A new user registers on the login screen of the mine tab (the register task gives 50 coins); the home screen stays on 我的. */
    private static VodApi.User register(CupHomeActivity home) {
        home.findViewById(R.id.menu_mine).performClick();
        // The login row exists only once the mine tab has built its layout; until then
        // findViewById returns null.
        AppRunner.waitFor(() -> home.findViewById(R.id.layout_user_login) != null, 10000);
        home.findViewById(R.id.layout_user_login).performClick();
        CupPhoneLoginActivity login = next(home, CupPhoneLoginActivity.class);
        // Builds an 11-digit number from the clock, e.g. nanoTime/1000 = 123456789012 gives
        // 56789012 after % 100000000, so the phone is 13656789012; a fresh number makes each
        // registration a new user.
        String phone = String.format("136%08d", System.nanoTime() / 1000 % 100000000);
        login.switchToRegisterView.performClick();
        // Switching to the register view fetches a captcha token; the code read next is the
        // server's most recent captcha, so the token has to exist first.
        AppRunner.waitFor(() -> login.token != null, 10000);
        login.registerPhoneInput.setText(phone);
        login.registerCodeInput.setText(AppRunner.server.lastCaptchaCode());
        login.registerPwdInput.setText("secret1");
        login.registerCheck.setChecked(true);
        login.registerView.performClick();
        // Registration succeeds once the login screen finishes itself; home then shows the
        // logged-in user block.
        AppRunner.waitFor(login::isFinishing, 10000);
        AppRunner.waitFor(() -> home.findViewById(R.id.layout_user_info_login).isShown(), 10000);
        // The server thread mutates the users map, so it is read under the api lock; get() throws
        // if no user has this phone.
        synchronized (AppRunner.server.api) {
            return AppRunner.server.api.users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().get();
        }
    }

    @Test
    public void exchangingCoinsForWatchCountsTakesTheServersCoins() {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        VodApi.User user = register(home);
        // The register task credits exactly 50 coins on the server.
        assertEquals(50, user.coin);
        home.findViewById(R.id.layout_gold_wallet).performClick();
        CupGoldWalletActivity wallet = next(home, CupGoldWalletActivity.class);
        // The wallet shows 50 coins as the money amount "0.50"; it loads asynchronously, so the
        // coin count is checked only after this.
        AppRunner.waitFor(() -> "0.50".equals(wallet.walletMoneyText.getText().toString()), 10000);
        assertEquals("50", wallet.goldCountText.getText().toString());

        wallet.coinExchangeLayout.performClick();
        CupGoldExchangeActivity exchange = next(wallet, CupGoldExchangeActivity.class);
        // The remaining-count tip is filled once prices load: 50 coins at 50 per count leaves one
        // possible exchange.
        AppRunner.waitFor(() -> "剩余金币可兑换1次".equals(exchange.remainTipText.getText().toString()), 10000);
        assertEquals("50金币兑换1次", exchange.watchDescText.getText().toString());
        // Two taps on plus still leave the count at 1, since the remaining coins cover only one
        // exchange.
        exchange.plusText.performClick();
        exchange.plusText.performClick();
        assertEquals("1", exchange.exchangeNumEdit.getText().toString());
        exchange.confirmText.performClick();
        toast("兑换成功~!");
        // The request parameters must name the points type and the count of 1 chosen above.
        Map<String, String> sent = last("/api/user/exchangePoints").params;
        assertEquals("points", sent.get("type"));
        assertEquals("1", sent.get("num"));
        // The server took all 50 coins and granted 1 point; the exchange screen's own balance
        // follows.
        assertEquals(0, user.coin);
        assertEquals(1, user.points);
        assertEquals("0", exchange.goldCountText.getText().toString());

        // The wallet is still alive behind the exchange screen, so its record row can be tapped
        // and its started activity read.
        wallet.coinRecordLayout.performClick();
        CupGoldHistoryActivity history = next(wallet, CupGoldHistoryActivity.class);
        AppRunner.waitFor(() -> texts(history).contains("兑换观影次数"), 10000);
        // History lists the exchange as -50 next to the register task's +50.
        assertTrue(texts(history).toString(), texts(history).containsAll(List.of("-50", "注册账号", "50")));
    }

    @Test
    public void exchangesRefusedWithoutCountsOrCoins() {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        VodApi.User user = register(home);
        home.findViewById(R.id.layout_gold_exchange).performClick();
        CupGoldExchangeActivity exchange = next(home, CupGoldExchangeActivity.class);
        // A positive download price means the exchange prices have loaded.
        AppRunner.waitFor(() -> exchange.downloadPrice > 0, 10000);
        exchange.downloadLayout.performClick();
        // For the download option the tip reads 0 with this user's 50 coins.
        assertEquals("剩余金币可兑换0次", exchange.remainTipText.getText().toString());
        // An empty count is refused with a toast before any coin check.
        exchange.exchangeNumEdit.setText("");
        exchange.confirmText.performClick();
        toast("请添加兑换次数~!");
        // A count of 1 is refused for lacking coins, also inside the app.
        exchange.exchangeNumEdit.setText("1");
        exchange.confirmText.performClick();
        toast("您当前的金币不足~!");
        // Neither refusal reached the server: no exchangePoints request carries this user's token.
        assertTrue(AppRunner.server.requests("/api/user/exchangePoints").stream().noneMatch(r -> r.params.get("user_token").equals(tokenOf(user))));

        // Home is still on the mine tab after register, so the member exchange row is directly
        // clickable.
        home.findViewById(R.id.layout_member_exchange).performClick();
        CupMemberExchangeActivity vip = next(home, CupMemberExchangeActivity.class);
        AppRunner.waitFor(() -> vip.packageList != null, 10000);
        // The package list shows the week card at 300 and the year card at 8800.
        assertTrue(texts(vip).containsAll(List.of("周卡", "300", "年卡", "8800")));
        vip.package2Layout.performClick();
        vip.becomeVipButton.performClick();
        // Unlike the count exchange, the VIP refusal comes after a request: the server got type
        // vip with package id 2 and left coins and VIP end unchanged.
        toast("金币不足");
        Map<String, String> sent = last("/api/user/exchange").params;
        assertEquals("vip", sent.get("type"));
        assertEquals("2", sent.get("id"));
        assertEquals(50, user.coin);
        assertEquals(0, user.vipEnd);
    }

    @Test
    public void withdrawalExchangeRequestGoesToTheServer() {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        VodApi.User user = register(home);
        // The withdraw row exists only after the earn tab has built its layout.
        home.findViewById(R.id.menu_make_money).performClick();
        AppRunner.waitFor(() -> home.findViewById(R.id.layout_withdraw) != null, 10000);
        home.findViewById(R.id.layout_withdraw).performClick();
        CupGoldWithdrawExchangeActivity withdraw = next(home, CupGoldWithdrawExchangeActivity.class);
        // Both option lists and the 50-coin balance load asynchronously; all three are awaited
        // before the texts are checked.
        AppRunner.waitFor(() -> withdraw.cashRecycler.getChildCount() > 0 && withdraw.phoneBillRecycler.getChildCount() > 0
                && texts(withdraw).contains("50"), 10000);
        assertTrue(texts(withdraw).toString(), texts(withdraw).containsAll(List.of("支付宝10元", "话费10元", "50")));

        // Confirming with no option selected is refused first.
        withdraw.confirmText.performClick();
        toast("请选择提现类型~");
        // The first phone-bill option is selected; it still needs a phone number.
        withdraw.phoneBillRecycler.getChildAt(0).performClick();
        withdraw.confirmText.performClick();
        toast("请先添加手机号码~");
        withdraw.addPhoneText.performClick();
        // The add-phone tap opens a dialog; the latest shown dialog holds the phone input and its
        // confirm button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_phone)).setText("13912345678");
        dialog.findViewById(R.id.tv_positive).performClick();
        // The stored phone is shown masked, with the middle four digits replaced by asterisks.
        assertEquals("139****5678", withdraw.addPhoneText.getText().toString());
        // This time a request is sent and the server refuses it: the phone-bill option is id 3,
        // the full number is sent, and the coins stay at 50.
        withdraw.confirmText.performClick();
        toast("金币不足");
        Map<String, String> sent = last("/api/coin/exchangeLog").params;
        assertEquals("3", sent.get("id"));
        assertEquals("13912345678", sent.get("phone"));
        assertEquals(50, user.coin);

        // Switching to the first cash option asks for a withdrawal account instead of a phone.
        withdraw.cashRecycler.getChildAt(0).performClick();
        withdraw.confirmText.performClick();
        toast("请先添加提现账号~");
        withdraw.addAccountText.performClick();
        // The account center opens from withdraw, and the bind screen opens from the center.
        CupBindWithdrawAccountCenterActivity center = next(withdraw, CupBindWithdrawAccountCenterActivity.class);
        center.aliNameView.performClick();
        CupBindWithdrawAccountActivity bind = next(center, CupBindWithdrawAccountActivity.class);
        // Binding with an empty name is refused before anything else.
        bind.confirmView.performClick();
        toast("请输入姓名");
        bind.nameInput.setText("张三");
        bind.accountInput.setText("zs@alipay.example");
        bind.confirmView.performClick();
        toast("添加成功");
        // After binding, the center still requires an account to be selected.
        center.confirmView.performClick();
        toast("请选择提现账号~");
        center.aliLayout.performClick();
        center.confirmView.performClick();
        // Confirming a selected account finishes the center and hands the bound name back to
        // withdraw.
        assertTrue(center.isFinishing());
        assertEquals("张三", withdraw.addAccountText.getText().toString());
        // The count taken first lets the wait detect a new request, since no toast is awaited here
        // and an earlier exchangeLog request already exists.
        int sentBefore = AppRunner.server.requests("/api/coin/exchangeLog").size();
        withdraw.confirmText.performClick();
        AppRunner.waitFor(() -> AppRunner.server.requests("/api/coin/exchangeLog").size() > sentBefore, 10000);
        sent = last("/api/coin/exchangeLog").params;
        // The cash option is id 1 and carries the bound account and name.
        assertEquals("1", sent.get("id"));
        assertEquals("zs@alipay.example", sent.get("account"));
        assertEquals("张三", sent.get("name"));

        // The right-hand text opens trade records, which list the register entry.
        withdraw.rightText.performClick();
        CupTradeRecordsActivity records = next(withdraw, CupTradeRecordsActivity.class);
        AppRunner.waitFor(() -> texts(records).contains("注册账号"), 10000);
    }

    /**
     * The tokens map goes from token to user id, so the user's token is found by its value; get()
     * throws if the user has no token.
     */
    private static String tokenOf(VodApi.User user) {
        synchronized (AppRunner.server.api) {
            return AppRunner.server.api.tokens.entrySet().stream().filter(e -> e.getValue().equals(user.id)).findFirst().get().getKey();
        }
    }

    /**
     * Returns the newest recorded request for the path; with none recorded, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static vodserver.VodServer.Recorded last(String path) {
        List<vodserver.VodServer.Recorded> list = AppRunner.server.requests(path);
        return list.get(list.size() - 1);
    }
}
