// org.jsoup.Connection (HttpConnection internals) under the name htmlconnect.PageConnection (Server_Activity_HD's ContentFetchTask): holds the real connection; userAgent, field request (PageRequest: header, method 1 = GET / 2 = POST, maxBodySize) and execute() giving a PageResponse (stream, executed, consumed), the fields jsoup keeps private.
package htmlconnect;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

public class PageConnection {
    public final Connection real;
    public final PageRequest request;

    public PageConnection(String url) {
        this.real = Jsoup.connect(url);
        this.request = new PageRequest(real);
    }

    public PageConnection userAgent(String userAgent) {
        real.userAgent(userAgent);
        return this;
    }

    public PageResponse execute() throws IOException {
        real.method(request.method == 2 ? Connection.Method.POST : Connection.Method.GET);
        real.maxBodySize(request.maxBodySize);
        real.ignoreHttpErrors(false);
        return new PageResponse(real.execute(), request);
    }

    /** Connection.Request */
    public static class PageRequest {
        private final Connection owner;
        public int method = 1;
        public int maxBodySize = 2 * 1024 * 1024;

        PageRequest(Connection owner) {
            this.owner = owner;
        }

        public PageRequest header(String name, String value) {
            owner.header(name, value);
            return this;
        }
    }

    /** Connection.Response */
    public static class PageResponse {
        public final Connection.Response real;
        public final PageRequest request;
        public final InputStream stream;
        public boolean executed = true;
        public boolean consumed;

        public PageResponse(Connection.Response real, PageRequest request) {
            this.real = real;
            this.request = request;
            this.stream = new ByteArrayInputStream(real.bodyAsBytes());
        }
    }
}
