/*
 * Holds one lazily built client whose TLS setup uses PlatformTrustManager and
 * PlatformHostnameVerifier, with fixed timeouts of 15000 and 25000 milliseconds.
 */
package app.net;

import cg.u_2;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class HttpClientProvider {

    public static HttpClientProvider instance;

    public u_2 client;

    public final u_2 getClient() {
        // Built on the first call and reused afterwards; this method takes no lock, so two threads
        // calling it first at the same time can each build one.
        if (this.client == null) {
            u_2.a_2 builder = new u_2.a_2();
            try {
                TrustManager[] trustManagers = {new PlatformTrustManager()};
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, trustManagers, new SecureRandom());
                builder.d(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);

                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                builder.a(15000L, timeUnit);
                builder.c(25000L, timeUnit);
                builder.writeTimeout(25000L, timeUnit);

                builder.b(new PlatformHostnameVerifier());

            } catch (Exception e) {
            }
            // If any TLS step throws, such as PlatformTrustManager's constructor, the error is
            // dropped and the client is built from whatever the builder already holds.
            this.client = new u_2(builder);
        }
        return this.client;
    }
}
