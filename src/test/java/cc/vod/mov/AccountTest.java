/*
 * Drives the account screens end to end in Robolectric against the replacement server: login,
 * registration with the server's image captcha, password recovery by SMS code, password change,
 * and nickname, avatar and sex edits followed by logout. Each flow starts from the launcher,
 * reaches screens by clicking, and follows each started intent with next(), which builds the
 * target activity from it. Waits go through AppRunner.waitFor, which pumps the main looper until a
 * condition holds. The tests check both what the app saved through ToastUtil.get and what the
 * server recorded in AppRunner.server.
 */
package cc.vod.mov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupAccountAndSecurityActivity;
import com.prinolix.dyttcc.ui.activity.CupChangeAvatarActivity;
import com.prinolix.dyttcc.ui.activity.CupChangeNicknameActivity;
import com.prinolix.dyttcc.ui.activity.CupChangePwdActivity;
import com.prinolix.dyttcc.ui.activity.CupHomeActivity;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.prinolix.dyttcc.ui.activity.CupPwdRecoveryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.util.ToastUtil;
import app.vod.ui2.MineFragment;
import vodserver.VodApi;

/** Log in and account: login, register, password recovery and change, nickname, avatar, sex, log out. */
@RunWith(AppTestRunner.class)
public class AccountTest {

    /**
     * AppRunner.server() starts the shared server once and points the vod.server and vod.dns
     * settings at it before any activity is built.
     */
    @BeforeClass
    public static void server() {
        AppRunner.server();
    }

    /** Launcher → home → mine tab → the login entry. */
    private static CupPhoneLoginActivity openLogin(CupHomeActivity home) {
        home.findViewById(R.id.menu_mine).performClick();
        // The mine tab fills in after the click, so the login entry is only clicked once it
        // exists.
        AppRunner.waitFor(() -> home.findViewById(R.id.layout_user_login) != null, 10000);
        home.findViewById(R.id.layout_user_login).performClick();
        return next(home, CupPhoneLoginActivity.class);
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The activity is built from the captured intent so that its extras arrive, and setup()
        // takes it through create, start and resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the view and waits for the app to show the toast. */
    private static void clickShows(View view, String text) {
        // Clearing earlier toasts makes sure only a toast raised by this click can satisfy the
        // wait, even when an earlier step showed the same text.
        ShadowToast.reset();
        view.performClick();
        AppRunner.waitFor(() -> ShadowToast.showedToast(text), 10000);
    }

    /** Registers a new account on the login screen's register form with the server's image captcha. */
    private static void register(CupPhoneLoginActivity login, String phone, String pwd) {
        login.switchToRegisterView.performClick();
        // The token appears once the captcha has been fetched, so lastCaptchaCode() below belongs
        // to this form.
        AppRunner.waitFor(() -> login.token != null, 10000);
        login.registerPhoneInput.setText(phone);
        login.registerCodeInput.setText(AppRunner.server.lastCaptchaCode());
        login.registerPwdInput.setText(pwd);
        login.registerCheck.setChecked(true);
        login.registerView.performClick();
        // The login screen finishes after a successful registration, which is what this wait
        // detects.
        AppRunner.waitFor(login::isFinishing, 10000);
    }

    /**
     * Searches the server's users by phone number and fails the test with an AssertionError when
     * none matches.
     */
    private static VodApi.User user(String phone) {
        for (VodApi.User u : AppRunner.server.api.users.values()) {
            if (u.phone.equals(phone)) return u;
        }
        throw new AssertionError("no user " + phone);
    }

    @Test
    public void loginSavesTheServersToken() {
        // Uses the server's seeded account 13800000001 with password 123456, whose token the
        // server maps to user id "1".
        CupPhoneLoginActivity login = openLogin(AppRunner.startFromLauncher(CupHomeActivity.class));
        login.loginPhoneInput.setText("13800000001");
        login.loginPwdInput.setText("123456");
        login.loginCheck.setChecked(true);
        login.loginView.performClick();
        AppRunner.waitFor(login::isFinishing, 10000);
        String token = (String) ToastUtil.get("", "token");
        assertEquals("1", AppRunner.server.api.tokens.get(token));
        assertEquals("1", ToastUtil.get("", "user_id"));
        assertEquals(Boolean.TRUE, ToastUtil.get(Boolean.FALSE, "is_login"));
    }

    @Test
    public void loginAndRegisterInputChecks() {
        CupPhoneLoginActivity login = openLogin(AppRunner.startFromLauncher(CupHomeActivity.class));
        // Counts login requests so far, so the check below proves the three local validation
        // failures sent nothing.
        int logins = AppRunner.server.requests("/api/user/login").size();
        login.loginPhoneInput.setText("12345");
        clickShows(login.loginView, "请输入正确的手机/邮箱号码~!");
        login.loginPhoneInput.setText("a@b.com");
        login.loginPwdInput.setText("12345");
        clickShows(login.loginView, "密码必须是6-16位~!");
        login.loginPwdInput.setText("123456");
        clickShows(login.loginView, "请查看并勾选隐私协议和用户协议！");
        assertEquals(0, AppRunner.server.requests("/api/user/login").size() - logins);
        login.loginCheck.setChecked(true);
        login.loginPhoneInput.setText("13800000001");
        login.loginPwdInput.setText("1234567");
        // All local checks now pass, so the wrong password 1234567 reaches the server, which
        // answers with this message.
        clickShows(login.loginView, "账号或密码错误");

        login.switchToRegisterView.performClick();
        AppRunner.waitFor(() -> login.token != null, 10000);
        String first = login.token;
        login.captchaView.performClick();
        // Clicking the captcha image asks for a new captcha, and the wait ends when the token
        // differs from the first one.
        AppRunner.waitFor(() -> !first.equals(login.token), 10000);
        login.registerPhoneInput.setText("13700000001");
        login.registerPwdInput.setText("abcdef");
        // The captcha code is checked before the agreement: empty fails here, then "x" passes
        // locally, and with the box ticked the server rejects it.
        clickShows(login.registerView, "请输入正确的验证码~!");
        login.registerCodeInput.setText("x");
        clickShows(login.registerView, "请查看并勾选隐私协议和用户协议！");
        login.registerCheck.setChecked(true);
        clickShows(login.registerView, "验证码错误");
        assertTrue(!login.isFinishing());
    }

    @Test
    public void passwordRecoveryAndChange() {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        // Registration finishes the first login screen, so a second one is built directly from an
        // intent.
        register(openLogin(home), "13700000002", "abcdef");
        CupPhoneLoginActivity again = Robolectric.buildActivity(CupPhoneLoginActivity.class,
                new Intent(home, CupPhoneLoginActivity.class)).setup().get();
        again.losePwdView.performClick();
        CupPwdRecoveryActivity recovery = next(again, CupPwdRecoveryActivity.class);
        recovery.phoneInput.setText("13700000002");
        recovery.getCodeView.performClick();
        // Waits until the button label ends with "s"; only after that is the server's last SMS
        // code read.
        AppRunner.waitFor(() -> recovery.getCodeView.getText().toString().endsWith("s"), 10000);
        recovery.phoneCodeInput.setText(AppRunner.server.lastSmsCode());
        recovery.nextView.performClick();
        // peekNextStartedActivity leaves the intent queued, so the wait does not consume it and
        // next() below can still take it.
        AppRunner.waitFor(() -> shadowOf(recovery).peekNextStartedActivity() != null
                && shadowOf(recovery).peekNextStartedActivity().getComponent().getClassName().equals(CupChangePwdActivity.class.getName()), 10000);
        CupChangePwdActivity change = next(recovery, CupChangePwdActivity.class);
        // Checks run in order: "12345" is too short, then newpass1 and newpass2 differ, then
        // matching values succeed.
        change.newPwdEdit.setText("12345");
        clickShows(change.submitButton, "新密码必须是6-16位~!");
        change.newPwdEdit.setText("newpass1");
        change.confirmPwdEdit.setText("newpass2");
        clickShows(change.submitButton, "两次密码不一致~!");
        change.confirmPwdEdit.setText("newpass1");
        clickShows(change.submitButton, "密码修改成功");
        // Changing the password through recovery leaves the app logged out.
        assertEquals(Boolean.FALSE, ToastUtil.get(Boolean.FALSE, "is_login"));
        // Logging in with newpass1 returns a token that the server maps to this user's id, proving
        // the new password took effect; it also logs the app back in for the change below.
        assertEquals(user("13700000002").id, AppRunner.server.api.tokens.get(AppRunner.login("13700000002", "newpass1")));

        // Built while logged in, this change screen asks for the old password.
        CupChangePwdActivity signedIn = Robolectric.buildActivity(CupChangePwdActivity.class,
                new Intent(home, CupChangePwdActivity.class)).setup().get();
        clickShows(signedIn.submitButton, "请输入原密码~!");
        signedIn.oldPwdEdit.setText("abcdef");
        signedIn.newPwdEdit.setText("newpass3");
        signedIn.confirmPwdEdit.setText("newpass3");
        // abcdef is no longer the password after the recovery change, so the server rejects it;
        // newpass1 then succeeds and the server stores newpass3.
        clickShows(signedIn.submitButton, "原密码错误");
        signedIn.oldPwdEdit.setText("newpass1");
        clickShows(signedIn.submitButton, "密码修改成功");
        assertEquals("newpass3", user("13700000002").pwd);
        assertEquals(Boolean.FALSE, ToastUtil.get(Boolean.FALSE, "is_login"));
    }

    @Test
    public void accountScreenChangesNicknameAvatarAndSexThenLogsOut() {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        register(openLogin(home), "13700000003", "abcdef");
        // The saved mobile value shows the registration has finished before the avatar is clicked.
        AppRunner.waitFor(() -> "13700000003".equals(ToastUtil.get("", "mobile")), 10000);
        home.findViewById(R.id.iv_avatar).performClick();
        CupAccountAndSecurityActivity account = next(home, CupAccountAndSecurityActivity.class);
        assertEquals("13700000003", account.phoneView.getText().toString());
        assertEquals(user("13700000003").nick, account.nicknameView.getText().toString());
        account.nicknameLayout.performClick();
        CupChangeNicknameActivity nickname = next(account, CupChangeNicknameActivity.class);
        nickname.nicknameEdit.setText("新名");
        // The nickname field rejects "*", so the text stays "新名".
        nickname.nicknameEdit.append("*");
        assertEquals("新名", nickname.nicknameEdit.getText().toString());
        nickname.nicknameEdit.setText("新");
        // "新" has 1 character, below the 2-16 range; the next name has 14 characters (4 + 1 + 6 +
        // 3) and is saved.
        clickShows(nickname.saveButton, "昵称必须是2-16位中文、英文和数字的组合~!");
        nickname.nicknameEdit.setText("追剧的人2号影迷小王子abc");
        nickname.saveButton.performClick();
        AppRunner.waitFor(nickname::isFinishing, 10000);
        assertEquals("追剧的人2号影迷小王子abc", user("13700000003").nick);
        // The account screen shows the new nickname once the nickname screen closes.
        assertEquals("追剧的人2号影迷小王子abc", account.nicknameView.getText().toString());

        account.avatarLayout.performClick();
        CupChangeAvatarActivity avatar = next(account, CupChangeAvatarActivity.class);
        clickShows(avatar.changeButton, "请先选择头像~");
        // The list fills in after the server replies, so at least three children must exist before
        // the third one is clicked.
        AppRunner.waitFor(() -> avatar.avatarList.getChildCount() > 2, 10000);
        assertEquals(24, avatar.avatarAdapter.getItemCount());
        avatar.avatarList.getChildAt(2).performClick();
        avatar.changeButton.performClick();
        AppRunner.waitFor(avatar::isFinishing, 10000);
        // The third avatar, child index 2, saves as 3.png on the server.
        assertEquals("/static/avatar/3.png", user("13700000003").portrait);

        account.sexLayout.performClick();
        account.popupWindow.getContentView().findViewById(R.id.layout_man).performClick();
        AppRunner.waitFor(() -> "男".contentEquals(account.sexView.getText()), 10000);
        // Choosing 男 in the sex popup saves sex "1" on the server.
        assertEquals("1", user("13700000003").sex);

        account.logoutLayout.performClick();
        assertEquals(Boolean.FALSE, ToastUtil.get(Boolean.FALSE, "is_login"));
        next(account, CupPhoneLoginActivity.class);
        // the mine tab asks again as a guest: 登录/注册 and the guest's counts
        MineFragment mine = (MineFragment) home.fragments.get(home.fragments.size() - 1);
        AppRunner.waitFor(() -> mine.loginLayout.getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, mine.userInfoLoginLayout.getVisibility());
        assertEquals("0", mine.watchCountRemainText.getText().toString());
    }
}
