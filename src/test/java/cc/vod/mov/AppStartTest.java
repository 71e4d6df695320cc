package cc.vod.mov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prinolix.dyttcc.ui.activity.CupHomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        assertEquals(AppRunner.server.baseUrl(), CommonUtils.apiDomain);
        List<String> texts = AppRunner.visibleTexts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("首页", "短剧", "赚钱", "直播", "我的")));
        AppRunner.capture(home, "home");
    }
}
