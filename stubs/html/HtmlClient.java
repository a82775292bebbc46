// org.jsoup.Jsoup under the name html.HtmlClient: parse, and connect(url) giving a htmlconn.HtmlConnection.
package html;

public class HtmlClient extends sg.d_2 {

    public static htmlconn.HtmlConnection connect(String url) {
        return new htmlconn.HtmlConnection(url);
    }
}
