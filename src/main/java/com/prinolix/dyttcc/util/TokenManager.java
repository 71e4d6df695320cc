/*
 * Produces an encrypted token through a native routine in the token-native library. The routine
 * gets the app context, an app id, the given key and the current Unix time in seconds. The library
 * is loaded once, when the class initializes. A load failure is only logged, so the error surfaces
 * later as an UnsatisfiedLinkError that generateToken catches and returns as null.
 */
package com.prinolix.dyttcc.util;

import android.content.Context;
import android.util.Log;

import com.prinolix.dyttcc.base.App;

public class TokenManager {
    static {
        try {
            System.loadLibrary("token-native");
            Log.d("TokenManager", "Native library loaded successfully");
        } catch (UnsatisfiedLinkError e) {
            Log.e("TokenManager", "Failed to load native library", e);
        }
    }

    public TokenManager() {}

    public TokenManager(int i) {}

    // Native方法声明
    private native String nativeEncryptToken(Context context, String appId, String appKey, long timestamp);

    // Token生成方法
    public final String generateToken(App context, String appKey) {
        try {
            String token = nativeEncryptToken(context, "YOUR_APP_ID", appKey, System.currentTimeMillis() / 1000);
            if(token == null || token.isEmpty()) {
                Log.e("TokenManager", "Failed to generate encrypted token");
                // Null or empty native output counts as failure, so callers must handle a null
                // token.
                return null;
            }
            Log.d("TokenManager", "Encrypted token generated successfully");
            return token;
        } catch (Exception | UnsatisfiedLinkError e) {
            Log.e("TokenManager", "Token generation failed", e);
            return null;
        }
    }
}
