// okhttp3.Request under its R8 name cg.w_2 (holds the real request), with w_2.a_2 = Request.Builder; w_2.Base carries the builder forms of every build, and the other request and builder names extend them.
package cg;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public class w_2 {
    public final Request real;

    public w_2(Request real) {
        this.real = real;
    }

    /** new Request(builder), as the invented request names build it */
    public w_2(Base<?, ?> builder) {
        this(builder.real());
    }

    public String getUrl() {
        return real.url().toString();
    }

    /**
     * Request.Builder: url = e (cg), f (aj), i (ei), url/setUrl/path; header = a/c, header/addHeader/addParam;
     * method = d (cg), e (aj), f (ei), method; build = b, build. The field userAgent, when set, is sent as User-Agent.
     */
    @SuppressWarnings("unchecked")
    public abstract static class Base<B extends Base<B, R>, R extends w_2> {
        public final Request.Builder builder = new Request.Builder();
        public String userAgent;

        protected abstract R wrap(Request request);

        public B url(String url) {
            // A text that is no address (a hidden one read through the digits stand-in, or one
            // built on it) is asked for as written, as a host: https://<text>. The call then fails
            // as an unknown host does and the caller's failure path runs, instead of url throwing.
            boolean address = url == null || url.regionMatches(true, 0, "ws", 0, 2) || okhttp3.HttpUrl.parse(url) != null;
            builder.url(address ? url : "https://" + url);
            return (B) this;
        }

        public B e(String url) {
            return url(url);
        }

        public B f(String url) {
            return url(url);
        }

        public B i(String url) {
            return url(url);
        }

        public B setUrl(String url) {
            return url(url);
        }

        public B path(String url) {
            return url(url);
        }

        public B url(HttpUrl url) {
            builder.url(url);
            return (B) this;
        }

        public B headers(Headers headers) {
            builder.headers(headers);
            return (B) this;
        }

        public B header(String name, String value) {
            builder.header(name, value);
            return (B) this;
        }

        public B addHeader(String name, String value) {
            builder.addHeader(name, value);
            return (B) this;
        }

        public B a(String name, String value) {
            return header(name, value);
        }

        public B c(String name, String value) {
            return addHeader(name, value);
        }

        public B addParam(String name, String value) {
            return header(name, value);
        }

        public B method(String method, RequestBody body) {
            builder.method(method, body);
            return (B) this;
        }

        public B d(String method, RequestBody body) {
            return method(method, body);
        }

        public B e(String method, RequestBody body) {
            return method(method, body);
        }

        public B f(String method, RequestBody body) {
            return method(method, body);
        }

        public Request real() {
            if (userAgent != null) {
                builder.header("User-Agent", userAgent);
            }
            return builder.build();
        }

        public R build() {
            return wrap(real());
        }

        public R b() {
            return build();
        }
    }

    /** Request.Builder of the cg build. */
    public static class a_2 extends Base<a_2, w_2> {
        @Override
        protected w_2 wrap(Request request) {
            return new w_2(request);
        }
    }
}
