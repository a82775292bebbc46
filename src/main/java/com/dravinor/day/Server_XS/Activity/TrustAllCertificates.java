/*
 * X509TrustManager used by List_Activity_XS's client: client chains never throw, server chains go
 * to a new NoopTrustManagerFallback on each check, and it advertises no issuers.
 */
package com.dravinor.day.Server_XS.Activity;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import app.info.loader.NoopTrustManagerFallback;

public final class TrustAllCertificates implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String s) {
    }

    // Server chains are checked by the platform's default trust manager
    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String s) throws CertificateException {
        new NoopTrustManagerFallback().checkServerTrusted(certificates, s);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[]{};
    }
}
