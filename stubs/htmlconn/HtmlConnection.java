// org.jsoup.Connection (HttpConnection internals) under the name htmlconn.HtmlConnection: an sg.d_2.Connection with field request (HtmlConnection.Request).
package htmlconn;

public class HtmlConnection extends sg.d_2.Connection {
    public final Request request;

    public HtmlConnection(String url) {
        super(url, new Request());
        this.request = (Request) req;
    }

    /** Connection.Request */
    public static class Request extends sg.d_2.Connection.Request {
    }
}
