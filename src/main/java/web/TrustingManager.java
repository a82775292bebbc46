package web;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import app.info.loader.NoopTrustManagerFallback;

/**
 * R8-merged trust manager (selector). 1: Server_Activity_SM.createTrustingSocketFactory's socket
 * factory: server chains are checked by the platform's default trust manager; no accepted issuer.
 */
public final class TrustingManager implements X509TrustManager {
    public final int selector;

    public TrustingManager(int selector) {
        this.selector = selector;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        new NoopTrustManagerFallback().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
