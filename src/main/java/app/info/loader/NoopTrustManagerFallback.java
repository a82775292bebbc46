/*
 * Behaves like NoopTrustManager. It accepts client chains unchecked and sends server chains to the
 * first X509TrustManager of a freshly built default factory. Setup errors, or the lack of such a
 * manager, become CertificateException. InfoLoadTask installs this class as its client's trust
 * manager.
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

public final class NoopTrustManagerFallback implements X509TrustManager {

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Delegate server validation to the platform's default trust manager
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore selects the platform's default trust store for the factory.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    ((X509TrustManager) manager).checkServerTrusted(chain, authType);
                    // Only the first X509 manager is asked; if it throws, the exception goes out
                    // unchanged.
                    return;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            // Factory errors are rethrown as certificate errors, so a setup problem rejects the
            // chain.
            throw new CertificateException(e);
        }
        // Reached only when no X509TrustManager is present among the factory's managers.
        throw new CertificateException("No default X509TrustManager");
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns zero issuers as an empty array rather than null.
        return new X509Certificate[0];
    }
}
