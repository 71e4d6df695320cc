/*
 * SecureRandom that calls SecureRandomFix.tryApplyFixes before each nextBytes, then fills the
 * array as usual.
 */
package app.vod;

import java.security.SecureRandom;

import com.facebook.android.crypto.keychain.SecureRandomFix;

public class GuardedRandom extends SecureRandom {
    @Override
    public synchronized void nextBytes(byte[] bytes) {
        SecureRandomFix.tryApplyFixes();
        super.nextBytes(bytes);
    }
}
