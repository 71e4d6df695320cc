/*
 * Covers settings opened from the mine tab's gear icon: clearing the cache, and the feedback form,
 * which needs a signed-in user. openFeedback taps feedback twice. The first tap opens login, where
 * a seeded account signs in. The second tap, now logged in, opens the form. Sent feedback is
 * checked in the server's stored feedback list.
 */
package cc.vod.mov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.prinolix.dyttcc.ui.activity.CupFeedbackActivity;
import com.prinolix.dyttcc.ui.activity.CupHomeActivity;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.prinolix.dyttcc.ui.activity.CupSettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import app.util.ToastUtil;

/** Settings from the mine tab: clearing the cache; feedback, sent by a signed-in user. */
@RunWith(AppTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void server() {
        AppRunner.server();
    }

    /** Home → mine tab → the settings icon. */
    private static CupSettingsActivity openSettings() {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        home.findViewById(R.id.menu_mine).performClick();
        AppRunner.waitFor(() -> home.findViewById(R.id.iv_settings) != null, 10000);
        home.findViewById(R.id.iv_settings).performClick();
        // next pops the intent the home screen just started, and the settings screen is built from
        // it.
        return Robolectric.buildActivity(CupSettingsActivity.class, next(home)).setup().get();
    }

    /** Settings → feedback: the login screen comes first; sign in with a seeded account, then open feedback again. */
    private static CupFeedbackActivity openFeedback() {
        CupSettingsActivity settings = openSettings();
        settings.feedbackLayout.performClick();
        // Logged out, the first feedback tap opens login rather than feedback.
        CupPhoneLoginActivity login = Robolectric.buildActivity(CupPhoneLoginActivity.class, next(settings)).setup().get();
        login.loginPhoneInput.setText("13800000002");
        login.loginPwdInput.setText("654321");
        login.loginCheck.setChecked(true);
        login.loginView.performClick();
        AppRunner.waitFor(login::isFinishing, 10000);
        // After login finishes, the same tap now opens the form.
        settings.feedbackLayout.performClick();
        return Robolectric.buildActivity(CupFeedbackActivity.class, next(settings)).setup().get();
    }

    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void feedbackIsStoredByTheServer() {
        CupFeedbackActivity feedback = openFeedback();
        // Type button three is stored by the server as type "3".
        feedback.typeThreeView.performClick();
        feedback.questionEdit.setText("播放到一半卡住了");
        int before = AppRunner.server.requests("/api/user/gbook").size();
        feedback.submitButton.performClick();
        AppRunner.waitFor(() -> AppRunner.server.requests("/api/user/gbook").size() > before, 10000);
        AppRunner.waitFor(() -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The newest stored entry, with who set to "u2" for the account signed in by openFeedback.
        Map<String, Object> stored = AppRunner.server.api.feedback.get(AppRunner.server.api.feedback.size() - 1);
        assertEquals("播放到一半卡住了", stored.get("content"));
        assertEquals("3", stored.get("type"));
        assertEquals("u2", stored.get("who"));
    }

    @Test
    public void emptyFeedbackAndCodeWordsSendNothing() {
        CupFeedbackActivity feedback = openFeedback();
        int before = AppRunner.server.requests("/api/user/gbook").size();
        // Empty content only toasts and sends nothing.
        feedback.submitButton.performClick();
        assertEquals("请输入反馈内容~!", ShadowToast.getTextOfLatestToast());

        // With the young-mode flag preset to true, the content "c1" is taken as a code word: it
        // clears the flag and asks for a restart instead of submitting.
        ToastUtil.saveValue(Boolean.TRUE, "app_mode_young");
        feedback.questionEdit.setText("c1");
        feedback.submitButton.performClick();
        assertEquals("暗号提交成功，请重启APP~!", ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.FALSE, ToastUtil.getValue(Boolean.TRUE, "app_mode_young"));

        // Waits half a second so a late gbook request would be recorded before checking that none
        // was sent.
        long end = System.currentTimeMillis() + 500;
        AppRunner.waitFor(() -> System.currentTimeMillis() > end, 5000);
        assertEquals(before, AppRunner.server.requests("/api/user/gbook").size());
    }

    @Test
    public void cleanCacheEmptiesTheCacheDir() throws Exception {
        CupSettingsActivity settings = openSettings();
        File junk = new File(settings.getCacheDir(), "junk.bin");
        // A 4096-byte file gives the cache something to clear.
        Files.write(junk.toPath(), new byte[4096]);
        settings.cleanCacheLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Clearing happens only after the dialog is confirmed; then the file is gone and the size
        // reads "0K".
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("清理成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(!junk.exists());
        assertEquals("0K", settings.cacheSizeView.getText().toString());
    }
}
