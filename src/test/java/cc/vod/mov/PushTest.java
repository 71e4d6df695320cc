/*
 * Checks the forwarding done by the notification click screen. With a "body" extra, it starts the
 * splash screen with that body as "message" and a "tag" of 1, then finishes itself. With no extra,
 * it starts nothing.
 */
package cc.vod.mov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.prinolix.dyttcc.push.UmengClickActivity;
import com.prinolix.dyttcc.ui.activity.CupSplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A notification click: the Umeng click screen hands a non-empty body on to the splash. */
@RunWith(AppTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void server() {
        AppRunner.server();
    }

    @Test
    public void notificationClickWithBodyOpensSplashWithMessage() {
        Intent click = new Intent(RuntimeEnvironment.getApplication(), UmengClickActivity.class).putExtra("body", "{\"vod_id\":\"3\"}");
        UmengClickActivity activity = Robolectric.buildActivity(UmengClickActivity.class, click).setup().get();
        // getNextStartedActivity would return null and fail the next line if the click screen
        // started nothing.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CupSplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("{\"vod_id\":\"3\"}", started.getStringExtra("message"));
        assertEquals(1, started.getIntExtra("tag", 0));
        assertTrue(activity.isFinishing());

        // 空的 body：什么也不做
        Intent empty = new Intent(RuntimeEnvironment.getApplication(), UmengClickActivity.class);
        UmengClickActivity idle = Robolectric.buildActivity(UmengClickActivity.class, empty).setup().get();
        // With no body extra at all, no screen is started.
        assertNull(shadowOf(idle).getNextStartedActivity());
    }
}
