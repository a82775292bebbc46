/*
 * Delegates every certificate check to the platform's default X509 trust manager, so a chain is
 * accepted only when that manager accepts it. Each call looks the manager up anew through a
 * TrustManagerFactory initialized with the default key store, so nothing is cached between calls.
 * A failed lookup surfaces as CertificateException from the check methods.
 */
package app.info3;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        try {
            return systemTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // getAcceptedIssuers cannot declare CertificateException, so a failed lookup yields an
            // empty array instead.
            return new X509Certificate[0];
        }
    }

    // Validates against the platform's default trust store
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager found is used; if there is none, control falls through to
            // the exception at the end.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wraps lookup errors such as NoSuchAlgorithmException or KeyStoreException, so
            // callers only ever see CertificateException.
            throw new CertificateException(e);
        }
        throw new CertificateException("No system X509TrustManager");
    }
}
