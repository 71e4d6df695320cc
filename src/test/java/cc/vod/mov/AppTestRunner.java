package cc.vod.mov;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Robolectric's runner. Each test starts the Application anew in the same sandbox, so the image loader
 * singleton that App.onCreate registers once per process is cleared after each test, as a new process would have it.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void afterTest(FrameworkMethod method, java.lang.reflect.Method bootstrappedMethod) {
        try {
            // Loaded through the test's class loader to reach the sandbox's copy; false skips
            // static initialization.
            Class<?> picasso = Class.forName("com.squareup.picasso.Picasso", false, bootstrappedMethod.getDeclaringClass().getClassLoader());
            Field singleton = picasso.getDeclaredField("singleton");
            singleton.setAccessible(true);
            // Cleared, so the next Application can register its singleton again.
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }
}
