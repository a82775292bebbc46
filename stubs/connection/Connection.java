// org.jsoup.Connection (HttpConnection internals) under the name connection.Connection: an sg.d_2.Connection with field request (Connection.PostRequestBody).
package connection;

import java.io.IOException;

public class Connection extends sg.d_2.Connection {
    public final PostRequestBody request;

    public Connection(String url) {
        super(url, new PostRequestBody());
        this.request = (PostRequestBody) req;
    }

    /** Connection.Request */
    public static class PostRequestBody extends sg.d_2.Connection.Request {
    }

    /** Connection.Response */
    public static class Response extends sg.d_2.Connection.Response {
        public Response(org.jsoup.Connection.Response real, sg.d_2.Connection.Request request) {
            super(real, request);
        }
    }

    @Override
    public Response execute() throws IOException {
        return new Response(run(), request);
    }
}
