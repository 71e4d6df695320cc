/*
 * Builds TrustManagers that trust only the given X.509 certificates, by loading them into an
 * in-memory KeyStore and initializing a factory that uses the platform's default algorithm. Any
 * failure is passed to BaseCallback.handleError and makes the method return null. It also holds
 * shared instances of AllTrustManager and AllowAllHostnameVerifier, both built with variant 0.
 */
package net.selladex;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import app.callback.BaseCallback;

public abstract class SslTrustManagers {

    public static final AllTrustManager trustAllManager = new AllTrustManager(0);
    public static final AllowAllHostnameVerifier allowAllVerifier = new AllowAllHostnameVerifier(0);

    public static TrustManager[] createTrustManagers(InputStream... certificates) {
        // Passing no streams returns null rather than an empty array.
        if (certificates.length <= 0) {
            return null;
        }

        KeyStore keyStore;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty keystore rather than reading one from a stream.
            keyStore.load(null);

            int i = 0;
            for (InputStream certificate : certificates) {
                // Aliases are the stream positions, "0", "1" and so on, so each certificate gets
                // its own entry.
                String certificateAlias = Integer.toString(i++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));

                // Each stream is closed after it is parsed, and a close failure is reported
                // without stopping the loop.
                if (certificate != null) {
                    try {
                        certificate.close();
                    } catch (IOException e) {
                        BaseCallback.handleError(e);
                    }
                }
            }
        } catch (Exception e) {
            BaseCallback.handleError(e);
            return null;
        }
        TrustManagerFactory trustManagerFactory;
        try {
            String fixAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            trustManagerFactory = TrustManagerFactory.getInstance(fixAlgorithm);
            // Initializing with this keystore means the managers accept only chains that lead to
            // these certificates.
            trustManagerFactory.init(keyStore);
        } catch (Exception e) {
            BaseCallback.handleError(e);
            return null;
        }

        return trustManagerFactory.getTrustManagers();
    }
}
