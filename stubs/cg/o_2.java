// okhttp3.FormBody under its R8 name cg.o_2 (a RequestBody that writes the real form); o_2.Base carries the form-builder forms (a/add, b/c/build) that the other form names extend.
package cg;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class o_2 extends RequestBody {
    public final RequestBody real;

    public o_2(RequestBody real) {
        this.real = real;
    }

    @Override
    public MediaType contentType() {
        return real.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return real.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        real.writeTo(sink);
    }

    @SuppressWarnings("unchecked")
    public abstract static class Base<B extends Base<B, R>, R extends o_2> {
        public final FormBody.Builder builder = new FormBody.Builder();

        protected abstract R wrap(FormBody body);

        public B add(String name, String value) {
            builder.add(name, value);
            return (B) this;
        }

        public B a(String name, String value) {
            return add(name, value);
        }

        public R build() {
            return wrap(builder.build());
        }

        public R b() {
            return build();
        }

        public R c() {
            return build();
        }
    }
}
