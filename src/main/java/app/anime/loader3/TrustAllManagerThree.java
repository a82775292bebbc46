/*
 * X509 trust manager for the second TLS context SourceLoadTask builds. Server chains go to the
 * platform's default X509 trust manager, client chains are not inspected, and the accepted-issuer
 * list is empty.
 */
package app.anime.loader3;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManagerThree implements X509TrustManager {

    public TrustAllManagerThree() {
    }

    /**
     * Returns without inspecting the chain, so no client certificate is rejected here.
     */
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Validate the server chain against the platform's trusted authorities
        try {
            // A new factory is built on each call; init with a null KeyStore selects the
            // platform's default trust store.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                // Only the first X509TrustManager is used. Its CertificateException propagates,
                // and return happens only when it accepts the chain.
                if (manager instanceof X509TrustManager) {
                    ((X509TrustManager) manager).checkServerTrusted(chain, authType);
                    return;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new CertificateException(e);
        }
        // Reached only when the factory provides no X509TrustManager.
        throw new CertificateException("No platform trust manager");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
