// OkHttpClient (okhttp3) under its R8 name cg.u_2, with u_2.a_2 = OkHttpClient.Builder; the other client and builder names extend them.
package cg;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

public class u_2 extends OkHttpClient {

    public u_2() {
        super();
    }

    public u_2(a_2 builder) {
        super(builder.real());
    }

    /** new X(client) as the invented names write new OkHttpClient(builder): a client with that client's settings */
    public u_2(OkHttpClient settings) {
        super(settings.newBuilder());
    }

    /** newCall, R8 form of the cg build */
    public gg.e b(w_2 request) {
        return new gg.e(newCall(request.real));
    }

    /** newCall, R8 form of the ei and aj builds */
    public gg.e a(w_2 request) {
        return b(request);
    }

    /** newCall, as the invented client names call it */
    public gg.e newCall(w_2 request) {
        return b(request);
    }

    public gg.e execute(w_2 request) {
        return b(request);
    }

    public gg.e send(w_2 request) {
        return b(request);
    }

    /** newCall, as Info_Activity_DS calls it */
    public gg.e call(w_2 request) {
        return b(request);
    }

    /**
     * OkHttpClient.Builder: a/connectTimeout = connect timeout, c/readTimeout = read timeout,
     * d/sslSocketFactory, b/hostnameVerifier, writeTimeout; the aj build's
     * a/e timeouts and d(authenticator) = proxyAuthenticator.
     */
    public static class a_2 {
        public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public a_2 a(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public a_2 c(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public a_2 e(long timeout, TimeUnit unit) {
            return c(timeout, unit);
        }

        public a_2 connectTimeout(long timeout, TimeUnit unit) {
            return a(timeout, unit);
        }

        public a_2 readTimeout(long timeout, TimeUnit unit) {
            return c(timeout, unit);
        }

        public a_2 writeTimeout(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        public a_2 d(SSLSocketFactory factory, X509TrustManager trustManager) {
            builder.sslSocketFactory(factory, trustManager);
            return this;
        }

        public a_2 sslSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
            return d(factory, trustManager);
        }

        public a_2 b(HostnameVerifier verifier) {
            builder.hostnameVerifier(verifier);
            return this;
        }

        public a_2 hostnameVerifier(HostnameVerifier verifier) {
            return b(verifier);
        }

        public a_2 d(Authenticator authenticator) {
            builder.proxyAuthenticator(authenticator);
            return this;
        }

        public a_2 proxyAuthenticator(Authenticator authenticator) {
            return d(authenticator);
        }

        public a_2 setProxyListener(Authenticator authenticator) {
            return d(authenticator);
        }

        public a_2 setHandler(Authenticator authenticator) {
            return d(authenticator);
        }

        public a_2 setAuthenticator(Authenticator authenticator) {
            return d(authenticator);
        }

        public OkHttpClient.Builder real() {
            return builder;
        }
    }
}
