/*
 * X509 trust manager that hands both client and server chain checks to the platform's default
 * X509TrustManager, looked up again on every check. systemTrustManager initializes the default
 * TrustManagerFactory and returns its first X509TrustManager. Lookup problems become
 * CertificateException, so a check fails rather than passes.
 */
package app.feed2;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertsManager implements X509TrustManager {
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
        // Returns an empty array instead of asking the default manager for its issuers.
        return new X509Certificate[0];
    }

    // Certificates are validated against the platform's default trust store
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            // Initializing with a null KeyStore makes the factory use the platform's default trust
            // anchors.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wrapping keeps the method within the CertificateException that the check methods
            // declare.
            throw new CertificateException(e);
        }
        // Reached when the factory yields no X509TrustManager, so the calling check throws.
        throw new CertificateException("No default X509TrustManager available");
    }
}
