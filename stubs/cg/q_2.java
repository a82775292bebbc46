// okhttp3.Headers under its R8 name cg.q_2: g() = newBuilder; q_2.a_2 = Headers.Builder with a = add, c = build.
package cg;

import okhttp3.Headers;

public class q_2 {
    public final Headers real;

    public q_2(Headers real) {
        this.real = real;
    }

    public a_2 g() {
        a_2 b = new a_2();
        b.builder.addAll(real);
        return b;
    }

    public static class a_2 {
        public final Headers.Builder builder = new Headers.Builder();

        public a_2 a(String name, String value) {
            builder.add(name, value);
            return this;
        }

        public q_2 c() {
            return new q_2(builder.build());
        }
    }
}
