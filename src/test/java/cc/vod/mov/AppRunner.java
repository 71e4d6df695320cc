package cc.vod.mov;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.prinolix.dyttcc.ui.activity.CupSplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import vodserver.VodServer;

/**
 * Runs the app as a phone would, in Robolectric: the replacement server on a free loopback port, the app's
 * requests and TXT look-ups routed there by the vod.server and vod.dns settings, then the launcher intent.
 */
public final class AppRunner {
    /**
     * Static, so each Robolectric sandbox's class loader holds its own server.
     */
    public static VodServer server;

    /** Starts the replacement server once per sandbox; called before the Application is created. */
    public static VodServer server() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port.
                server = VodServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        // the settings are JVM-wide: another sandbox's server may have taken them since
        System.setProperty("vod.server", server.baseUrl());
        // TXT look-ups go to the server's DNS port on loopback.
        System.setProperty("vod.dns", "127.0.0.1:" + server.dnsPort());
        return server;
    }

    /** Pumps the main looper until the condition holds. */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idleFor advances the looper clock 100 ms so delayed posts run. The sleep gives
            // network threads real time. The timeout is counted in wall time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Launcher intent → splash → the next screen the splash opens, started and resumed. */
    public static <T extends Activity> T startFromLauncher(Class<T> next) {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("cc.vod.mov");
        ActivityController<CupSplashActivity> splash = Robolectric.buildActivity(CupSplashActivity.class, launcher).setup();
        Intent[] started = new Intent[1];
        // The array lets the lambda keep the consumed intent. 30 s leaves room for the line
        // look-up and init.
        waitFor(() -> (started[0] = shadowOf(splash.get()).getNextStartedActivity()) != null, 30000);
        if (!started[0].getComponent().getClassName().equals(next.getName())) {
            throw new AssertionError("splash opened " + started[0].getComponent());
        }
        // Built from the splash's own intent, so its extras reach the screen.
        return Robolectric.buildActivity(next, started[0]).setup().get();
    }

    /**
     * Signs in through the app's own login screen (CupPhoneLoginActivity, opened with the intent ToastUtil.toLogin
     * builds) against the server; start the app first (startFromLauncher). Returns the token the app saved.
     */
    public static String login(String phone, String password) {
        com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity login = Robolectric.buildActivity(
                com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                        com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity.class)).setup().get();
        login.loginPhoneInput.setText(phone);
        login.loginPwdInput.setText(password);
        login.loginCheck.setChecked(true);
        login.loginView.performClick();
        waitFor(login::isFinishing, 10000);
        // "" if the app saved no token.
        return (String) app.util.ToastUtil.get("", "token");
    }

    /** The parameters of the last request the server received on the path. */
    public static java.util.Map<String, String> last(String path) {
        List<VodServer.Recorded> sent = server.requests(path);
        // Throws IndexOutOfBoundsException when no request reached the path.
        return sent.get(sent.size() - 1).params;
    }

    /** The texts that a person sees on the screen. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // Only shown TextViews with text count; children of a hidden group fail isShown and are
        // left out.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Waits for a shown dialog that shows the text, and returns it. */
    public static Dialog dialogShowing(String text) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && visibleTexts(d.getWindow().getDecorView()).contains(text)).peek(d -> found[0] = d).count() > 0, 10000);
        return found[0];
    }

    /** Writes what the screen shows under target/screens: NAME.png and NAME.txt. */
    public static void capture(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // At least 1, because createBitmap rejects a zero width or height, as before layout.
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Files.write(new File(dir, name + ".txt").toPath(), String.join("\n", visibleTexts(root)).getBytes(StandardCharsets.UTF_8));
    }
}
