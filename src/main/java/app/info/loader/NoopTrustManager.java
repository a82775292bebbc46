/*
 * An X509TrustManager that accepts client chains without any check. For server chains it builds a
 * default TrustManagerFactory on each call and defers to the first X509TrustManager the factory
 * returns. If the factory cannot be set up or offers no such manager, the chain is rejected with
 * CertificateException. It reports no accepted issuers.
 */
package app.info.loader;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class NoopTrustManager implements X509TrustManager {

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Delegate server validation to the platform's default trust manager
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    ((X509TrustManager) manager).checkServerTrusted(chain, authType);
                    // Only the first X509 manager is consulted; a rejection it throws propagates
                    // to the caller, and success returns here.
                    return;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            // Setup failures are turned into a certificate error, so the handshake fails instead
            // of going ahead unchecked.
            throw new CertificateException(e);
        }
        // Reached only when the factory offers no X509TrustManager.
        throw new CertificateException("No default X509TrustManager");
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // An empty array, not null, so callers that iterate over the result see zero issuers.
        return new X509Certificate[0];
    }
}
