/*
 * Verifies hostnames by passing each check to the default HttpsURLConnection verifier.
 */
package net.selladex;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {

    /**
     * Captured once when the class loads, so a later HttpsURLConnection.setDefaultHostnameVerifier
     * call does not affect this verifier.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }

    public AllowAllHostnameVerifier() {
    }

    public AllowAllHostnameVerifier(int variant) {
    }
}
