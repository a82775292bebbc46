/*
 * Wraps the platform's default X509 trust manager and forwards each client check, server check and
 * accepted-issuers query to it unchanged.
 */
package app.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that defers to the platform's default certificate checks.
 */
public final class PlatformTrustManager implements X509TrustManager {

    private final X509TrustManager platformManager;

    public PlatformTrustManager() throws GeneralSecurityException {
        // Initialising with a null KeyStore loads the system default trust store; the first
        // manager returned is cast to X509TrustManager, so any other type there throws
        // ClassCastException. GeneralSecurityException from the lookup reaches the caller.
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        platformManager = (X509TrustManager) factory.getTrustManagers()[0];
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        platformManager.checkClientTrusted(x509CertificateArr, str);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        platformManager.checkServerTrusted(x509CertificateArr, str);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return platformManager.getAcceptedIssuers();
    }
}
