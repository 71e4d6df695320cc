/*
 * Covers the promotion center and sharing a film, each tried by a user who first registers from
 * the mine tab's promotion entry. register reads the captcha for the login screen's own token
 * straight from the server's captcha map, so it does not depend on which captcha was drawn last.
 * Coins and the invite code are compared with the server's User object.
 */
package cc.vod.mov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prinolix.dyttcc.ui.activity.CupHomeActivity;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.prinolix.dyttcc.ui.activity.CupPromotionCenterActivity;
import com.prinolix.dyttcc.ui.activity.CupShareVodActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import vodserver.VodApi;

/** Promotion and sharing, tried by a user who registers first. */
@RunWith(AppTestRunner.class)
public class ShareTest {

    @BeforeClass
    public static void server() {
        AppRunner.server();
    }

    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Home → mine tab → promotion: the login screen opens; switch to register and sign up with the captcha shown. */
    private static VodApi.User register(CupHomeActivity home) {
        home.findViewById(R.id.menu_mine).performClick();
        AppRunner.waitFor(() -> home.findViewById(R.id.layout_promote) != null, 10000);
        home.findViewById(R.id.layout_promote).performClick();
        CupPhoneLoginActivity login = Robolectric.buildActivity(CupPhoneLoginActivity.class, next(home)).setup().get();
        login.switchToRegisterView.performClick();
        // The captcha is only usable once the server has stored one under this screen's token.
        AppRunner.waitFor(() -> login.token != null && AppRunner.server.api.captchas.containsKey(login.token), 10000);
        // "1390000" plus 1000 more than the current user count; for example, 3 users gives
        // "13900001003". The number changes with each registration that adds a user.
        String phone = "1390000" + (1000 + AppRunner.server.api.users.size());
        login.registerPhoneInput.setText(phone);
        login.registerCodeInput.setText(AppRunner.server.api.captchas.get(login.token));
        login.registerPwdInput.setText("abc12345");
        login.registerCheck.setChecked(true);
        login.registerView.performClick();
        AppRunner.waitFor(login::isFinishing, 10000);
        // Scans the users under the api object's lock; no matching phone fails the test.
        synchronized (AppRunner.server.api) {
            for (VodApi.User u : AppRunner.server.api.users.values()) {
                if (u.phone.equals(phone)) return u;
            }
        }
        throw new AssertionError("not registered");
    }

    @Test
    public void promotionCenterShowsTheServersShareInfo() {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        VodApi.User user = register(home);
        // Now signed in, the promotion entry opens the center instead of login.
        home.findViewById(R.id.layout_promote).performClick();
        CupPromotionCenterActivity center = Robolectric.buildActivity(CupPromotionCenterActivity.class, next(home)).setup().get();
        AppRunner.waitFor(() -> center.inviteCodeView.getText().length() > 0, 10000);
        assertEquals(user.inviteCode, center.inviteCodeView.getText().toString());
        assertEquals(user.nick, center.userNameView.getText().toString());
        // A new user has promoted nobody, needs 10 more to level up and is an ordinary member.
        assertEquals("累计推广0人", center.level1View.getText().toString());
        assertEquals("距离升级还需10人", center.level2View.getText().toString());
        assertEquals("普通会员", center.levelGradeView.getText().toString());

        center.inviteCopyView.performClick();
        assertEquals("邀请码已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) center.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(user.inviteCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sharingAVodReportsTaskTenOnce() {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        VodApi.User user = register(home);
        VodApi.Vod vod = AppRunner.server.api.vods.get(0);
        // 详情页分享按钮所带的影片信息
        Bundle bundle = new Bundle();
        bundle.putString("vod_cover", AppRunner.server.api.pic("vod" + vod.id));
        bundle.putString("vod_name", vod.name);
        bundle.putString("vod_class", vod.cls.replace(",", "/"));
        bundle.putString("vod_actor", vod.actor);
        bundle.putString("vod_desc", vod.blurb);
        CupShareVodActivity share = Robolectric.buildActivity(CupShareVodActivity.class,
                new Intent(home, CupShareVodActivity.class).putExtras(bundle)).setup().get();
        assertEquals(vod.name, share.vodNameView.getText().toString());

        int coin = user.coin;
        // Copying the link puts the user's invite code in it and reports the share task once,
        // paying 20 coins.
        share.ljView.performClick();
        assertEquals("分享链接已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("code=" + user.inviteCode));
        AppRunner.waitFor(() -> share.viewModel.taskLogResult.getValue() != null, 10000);
        assertEquals(coin + 20, user.coin);

        // 再次分享：服务端回“该任务已完成~”，不再加金币
        share.ljView.performClick();
        // The repeat share's result resets to null, and the coins stay at +20.
        AppRunner.waitFor(() -> share.viewModel.taskLogResult.getValue() == null, 10000);
        assertEquals(coin + 20, user.coin);
    }
}
