/*
 * X509 trust manager that forwards client and server certificate checks to the platform's default
 * X509 trust manager, looked up anew on every check, and reports no accepted issuers. A lookup
 * failure surfaces as CertificateException, which fails the check.
 */
package app.server2;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificates implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] ac, String s) throws CertificateException {
        defaultTrustManager().checkClientTrusted(ac, s);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] ac, String s) throws CertificateException {
        defaultTrustManager().checkServerTrusted(ac, s);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // An empty array rather than the default manager's issuer list, so no issuers are reported
        // as accepted.
        return new X509Certificate[0];
    }

    // Certificate checks are left to the platform's default trust store
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory returns is used; any others are ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wrapped so callers of the check methods only ever see CertificateException.
            throw new CertificateException(e);
        }
        // Reached when the factory offers no X509TrustManager, in which case every check fails.
        throw new CertificateException("No default X509TrustManager");
    }
}
