package app.server2;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class PermissiveTrustManagerTwo implements X509TrustManager
{
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType)
    {
    }

    // Tells the app to trust the server's certificate no matter what
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType)
    {
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers()
    {
        return new X509Certificate[0];
    }
}
