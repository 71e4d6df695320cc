/*
 * Bundles a key size with its preferences file and a GuardedRandom; KEY_128 opens the plain
 * "crypto" file, and any other size opens "crypto." plus that size's string form.
 */
package app.vod;

import android.content.Context;
import android.content.SharedPreferences;

import app.crypto.KeySize;

public final class CryptoKeyStore {
    public byte[] key;
    public boolean initialized;
    public final SharedPreferences prefs;
    public final GuardedRandom random;
    public final KeySize keyType;

    public CryptoKeyStore(Context context, KeySize keyType) {
        prefs = context.getSharedPreferences(keyType == KeySize.KEY_128 ? "crypto" : "crypto." + keyType, 0);
        random = new GuardedRandom();
        this.keyType = keyType;
    }
}
