/*
 * Checks certificate chains by running a hook chosen by variant and then handing the chain to the
 * platform's default X509TrustManager, which is looked up once and cached. A rejection by the
 * platform still reaches the caller as a CertificateException, even though the overriding methods
 * declare no checked exceptions, through the generic rethrow helper. getAcceptedIssuers returns
 * the platform's issuers, or an empty array when no platform manager can be found.
 */
package net.selladex;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class AllTrustManager implements X509TrustManager {

    public final int variant;

    /**
     * volatile cache; two threads making the first call at once may each look one up, and the last
     * write is kept.
     */
    private static volatile X509TrustManager platformTrustManager;

    public AllTrustManager(int variant) {
        this.variant = variant;
    }

    private static X509TrustManager platformTrustManager() throws CertificateException {
        X509TrustManager manager = platformTrustManager;
        if (manager != null) {
            return manager;
        }
        try {
            // Calling init with a null KeyStore makes the factory use the platform's default trust
            // store.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory returns is cached and used.
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    platformTrustManager = (X509TrustManager) tm;
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // Reached when the factory returns no X509TrustManager.
        throw new CertificateException("No X509TrustManager available");
    }

    private static void verifyWithPlatform(X509Certificate[] chain, String authType, boolean server) {
        try {
            X509TrustManager manager = platformTrustManager();
            if (server) {
                manager.checkServerTrusted(chain, authType);
            } else {
                manager.checkClientTrusted(chain, authType);
            }
        } catch (CertificateException e) {
            // T is fixed as RuntimeException, so the checked exception leaves without a throws
            // clause, and at run time it is still the original CertificateException.
            AllTrustManager.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        // The cast to T is erased, so it never fails and the throwable is thrown as it is.
        throw (T) t;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        // A variant below 0 or above 4 goes to checkChainSix.
        switch (variant) {
            case 0: checkChainOne(chain, authType); break;
            case 1: checkChainTwo(chain, authType); break;
            case 2: checkChainThree(chain, authType); break;
            case 3: checkChainFour(chain, authType); break;
            case 4: checkChainFive(chain, authType); break;
            default: checkChainSix(chain, authType); break;
        }
        // The platform check runs after every hook, and it throws when the platform rejects the
        // chain.
        verifyWithPlatform(chain, authType, false);
    }

    private void checkChainOne(X509Certificate[] chain, String authType) {
    }

    private void checkChainTwo(X509Certificate[] chain, String authType) {
    }

    private void checkChainThree(X509Certificate[] chain, String authType) {
    }

    private void checkChainFour(X509Certificate[] chain, String authType) {
    }

    private void checkChainFive(X509Certificate[] chain, String authType) {
    }

    private void checkChainSix(X509Certificate[] chain, String authType) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
        switch (variant) {
            case 0: checkChainOne(chain, authType); break;
            case 1: checkChainTwo(chain, authType); break;
            case 2: checkChainThree(chain, authType); break;
            case 3: checkChainFour(chain, authType); break;
            case 4: checkChainFive(chain, authType); break;
            default: checkChainSix(chain, authType); break;
        }
        verifyWithPlatform(chain, authType, true);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // An empty array signals that the platform lists no accepted issuers.
            return new X509Certificate[0];
        }
    }
}
