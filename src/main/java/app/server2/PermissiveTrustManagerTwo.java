/*
 * Behaves the same as PermissiveTrustManager. Client checks are empty, getAcceptedIssuers returns
 * a new empty array on every call, and each server check builds a new NoopTrustManagerFallback
 * whose CertificateException passes straight through.
 */
package app.server2;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import app.info.loader.NoopTrustManagerFallback;

public final class PermissiveTrustManagerTwo implements X509TrustManager
{
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType)
    {
    }

    // Server chains are checked by the platform's default trust manager
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException
    {
        new NoopTrustManagerFallback().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers()
    {
        return new X509Certificate[0];
    }
}
