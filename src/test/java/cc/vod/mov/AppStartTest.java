/*
 * Tests the start of the app in Robolectric against the replacement server: the launcher opens the
 * splash, which finds the server's line, calls /api/app/init and opens home, where the five tab
 * labels and the server's popup must show. A second test makes the splash's emulator, network and
 * root checks each fail in turn and expects a blocking dialog with no next screen and no init
 * request. assertStopped() clears the dialog record after each check so that the next one is
 * judged only on its own dialog.
 */
package cc.vod.mov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.prinolix.dyttcc.ui.activity.CupHomeActivity;
import com.prinolix.dyttcc.ui.activity.CupSplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.util.CommonUtils;

/** The start: launcher → splash (line look-up, init) → home. Also writes target/screens/home.png and home.txt. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @BeforeClass
    public static void server() {
        AppRunner.server();
    }

    @Test
    public void launcherReachesHomeWithTheServersInit() throws Exception {
        CupHomeActivity home = AppRunner.startFromLauncher(CupHomeActivity.class);
        assertFalse(AppRunner.server.requests("/api/app/init").isEmpty());
        // Equality with the server's base URL shows the line look-up settled on the replacement
        // server.
        assertEquals(AppRunner.server.baseUrl(), CommonUtils.apiDomain);
        List<String> texts = AppRunner.visibleTexts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("首页", "短剧", "赚钱", "直播", "我的")));
        AppRunner.capture(home, "home");
        // the home popup whose title the server holds
        AppRunner.dialogShowing(AppRunner.server.api.popup.get("title").getAsString());
    }

    /** The emulator, network and root checks each stop the app on the splash with their dialog. */
    @Test
    public void splashChecksStopTheApp() {
        // Recorded first, so each stopped start can be shown to have sent no init request.
        int inits = AppRunner.server.requests("/api/app/init").size();
        ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "generic/sdk_gphone/generic:15/release-keys");
        assertStopped("不支持模拟器", inits);
        // Set back to a device fingerprint so only the proxy check can stop this start.
        ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "google/oriole/oriole:15/release-keys");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "8888");
        try {
            assertStopped("设备网络环境异常", inits);
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "test-keys");
        assertStopped("不支持Root设备", inits);
    }

    private static void assertStopped(String title, int inits) {
        // The splash is built without the launcher intent; the check only needs it to run its
        // start-up checks.
        CupSplashActivity splash = Robolectric.buildActivity(CupSplashActivity.class).setup().get();
        AppRunner.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && title.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()), 10000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(inits, AppRunner.server.requests("/api/app/init").size());
        // Without this reset, getLatestAlertDialog() in the next call would still see this dialog.
        ShadowAlertDialog.reset();
    }
}
