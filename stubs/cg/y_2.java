// okhttp3.Response under its R8 name cg.y_2 (holds the real response): d()/isSuccessful, fields u/body = the body (x()/string()/text()), code, headers; the other response names extend it.
package cg;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public class y_2 {
    public final Response real;
    public final Body u;
    public final Body body;
    public final int code;
    public final Headers headers;

    public y_2(Response real) {
        this.real = real;
        this.u = real.body() == null ? null : new Body(real.body());
        this.body = u;
        this.code = real.code();
        this.headers = real.headers();
    }

    public boolean d() {
        return real.isSuccessful();
    }

    public boolean isSuccessful() {
        return d();
    }

    /** body() */
    public Body a() {
        return u;
    }

    public void close() {
        real.close();
    }

    /** The response body, read once, under the names the builds call string() by. */
    public static class Body extends ResponseBody {
        private final ResponseBody body;

        public Body(ResponseBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            return body.source();
        }

        public String x() throws IOException {
            return string();
        }

        public String text() throws IOException {
            return string();
        }

        public String C() throws IOException {
            return string();
        }
    }
}
