/*
 * An X509TrustManager that hands client and server certificate checks to the platform's default
 * X509 trust manager, looked up anew on each check. getAcceptedIssuers returns an empty array, not
 * the default manager's issuers.
 */
package app.anime.loader3;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SystemTrustManager implements X509TrustManager
{
    @Override
    public final void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        defaultTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        defaultTrustManager().checkServerTrusted(chain, authType);
    }

    public SystemTrustManager() {
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    // Looks up the platform's default X509 trust manager
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            // init with a null KeyStore loads the system's default trust anchors, and the first
            // X509TrustManager returned is used.
            final TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (final TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException ex) {
            // Setup errors are rethrown as CertificateException, so callers of the check methods
            // see a certificate failure rather than some other exception.
            throw new CertificateException(ex);
        }
        // Reached only when the factory lists no X509TrustManager.
        throw new CertificateException("No default X509TrustManager available");
    }
}
