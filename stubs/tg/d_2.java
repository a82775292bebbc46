// org.jsoup.helper.HttpConnection under its R8 name tg.d_2 (sg.d_2.a gives one): a(k, v) = header, field a = its request (a_2, field b = method: 1 GET, 2 POST), c() = execute; the response's h() = parse.
package tg;

import java.io.IOException;

public class d_2 extends sg.d_2.Connection {
    public final a_2 a;

    public d_2(String url) {
        super(url, new a_2());
        this.a = (a_2) req;
    }

    public d_2 a(String name, String value) {
        a.header(name, value);
        return this;
    }

    public Response c() throws IOException {
        a.method = a.b;
        return execute();
    }

    /** HttpConnection.Request: b = method (1 GET, 2 POST) */
    public static class a_2 extends sg.d_2.Connection.Request {
        public int b = 1;
    }
}
