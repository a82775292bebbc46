// okhttp3.HttpUrl under its R8 name cg.r_2: f() = newBuilder; r_2.a_2 = HttpUrl.Builder with e(base, url) = parse, a = addQueryParameter, b = build.
package cg;

import okhttp3.HttpUrl;

public class r_2 {
    public final HttpUrl real;

    public r_2(HttpUrl real) {
        this.real = real;
    }

    public a_2 f() {
        a_2 b = new a_2();
        b.builder = real.newBuilder();
        return b;
    }

    public static class a_2 {
        public HttpUrl.Builder builder = new HttpUrl.Builder();

        /** Parses url, against base when given; throws IllegalArgumentException when it is no http(s) URL. */
        public a_2 e(r_2 base, String url) {
            builder = (base == null ? HttpUrl.get(url) : base.real.resolve(url)).newBuilder();
            return this;
        }

        public a_2 a(String name, String value) {
            builder.addQueryParameter(name, value);
            return this;
        }

        public r_2 b() {
            return new r_2(builder.build());
        }
    }
}
