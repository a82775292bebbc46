// org.jsoup.Connection (HttpConnection internals) under the name htmlconnect.PageConnection: an sg.d_2.Connection with field request (PageConnection.PageRequest).
package htmlconnect;

import java.io.IOException;

public class PageConnection extends sg.d_2.Connection {
    public final PageRequest request;

    public PageConnection(String url) {
        super(url, new PageRequest());
        this.request = (PageRequest) req;
    }

    /** Connection.Request */
    public static class PageRequest extends sg.d_2.Connection.Request {
    }

    /** Connection.Response */
    public static class PageResponse extends sg.d_2.Connection.Response {
        public PageResponse(org.jsoup.Connection.Response real, sg.d_2.Connection.Request request) {
            super(real, request);
        }
    }

    @Override
    public PageResponse execute() throws IOException {
        return new PageResponse(run(), request);
    }
}
