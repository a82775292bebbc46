package com.dravinor.day.Server_XS.Activity;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificates implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String s) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String s) {
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[]{};
    }
}
