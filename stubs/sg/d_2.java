// org.jsoup.Jsoup under its R8 name sg.d_2: b/parse = parse(html), connect(url) with d()/get()/fetch()/fetchDocument() = Connection.get(); the parser names of the other builds extend it.
package sg;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.jsoup.Jsoup;

public class d_2 {

    public static vg.h_2 b(String html) {
        return new vg.h_2(Jsoup.parse(html));
    }

    public static vg.h_2 parse(String html) {
        return b(html);
    }

    public static Connection connect(String url) {
        return new Connection(url, new Connection.Request());
    }

    /**
     * org.jsoup.Connection (holds the real one): get forms, userAgent, data, and the HttpConnection
     * internals that some builds reach: field request (header, method 1 = GET / 2 = POST, maxBodySize)
     * and execute() giving a Response (parse(), stream, executed, consumed).
     */
    public static class Connection {
        public final org.jsoup.Connection real;
        protected final Request req;

        protected Connection(String url, Request req) {
            this.real = Jsoup.connect(url);
            this.req = req;
            req.owner = this;
        }

        public vg.h_2 get() throws IOException {
            return new vg.h_2(real.get());
        }

        public vg.h_2 d() throws IOException {
            return get();
        }

        public vg.h_2 fetch() throws IOException {
            return get();
        }

        public vg.h_2 fetchDocument() throws IOException {
            return get();
        }

        public Connection userAgent(String userAgent) {
            real.userAgent(userAgent);
            return this;
        }

        public Connection data(String name, String value) {
            real.data(name, value);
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

            public vg.h_2 parse() throws IOException {
                return new vg.h_2(Jsoup.parse(real.body(), real.url().toString()));
            }

            public vg.h_2 h() throws IOException {
                return parse();
            }
        }
    }
}
