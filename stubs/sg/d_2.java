// org.jsoup.Jsoup under its R8 name sg.d_2: parse(html) for f2.f_2.R, and the HttpConnection internals that htmlparser.HtmlParser's htmlconnect.PageConnection extends (Server_Activity_HD).
package sg;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.jsoup.Jsoup;

public class d_2 {

    public static vg.h_2 parse(String html) {
        return new vg.h_2(Jsoup.parse(html));
    }

    /**
     * org.jsoup.Connection (holds the real one): userAgent, and the HttpConnection internals that
     * some builds reach: field request (header, method 1 = GET / 2 = POST, maxBodySize) and
     * execute() giving a Response (stream, executed, consumed).
     */
    public static class Connection {
        public final org.jsoup.Connection real;
        protected final Request req;

        protected Connection(String url, Request req) {
            this.real = Jsoup.connect(url);
            this.req = req;
            req.owner = this;
        }

        public Connection userAgent(String userAgent) {
            real.userAgent(userAgent);
            return this;
        }

        protected org.jsoup.Connection.Response run() throws IOException {
            real.method(req.method == 2 ? org.jsoup.Connection.Method.POST : org.jsoup.Connection.Method.GET);
            real.maxBodySize(req.maxBodySize);
            real.ignoreHttpErrors(false);
            return real.execute();
        }

        public Response execute() throws IOException {
            return new Response(run(), req);
        }

        public static class Request {
            Connection owner;
            public int method = 1;
            public int maxBodySize = 2 * 1024 * 1024;

            public Request header(String name, String value) {
                owner.real.header(name, value);
                return this;
            }
        }

        public static class Response {
            public final org.jsoup.Connection.Response real;
            public final Request request;
            public final InputStream stream;
            public boolean executed = true;
            public boolean consumed;

            public Response(org.jsoup.Connection.Response real, Request request) {
                this.real = real;
                this.request = request;
                this.stream = new ByteArrayInputStream(real.bodyAsBytes());
            }
        }
    }
}
