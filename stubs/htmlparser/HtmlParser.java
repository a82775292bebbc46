// org.jsoup.Jsoup under the name htmlparser.HtmlParser: parse, and connect(url) giving a htmlconnect.PageConnection.
package htmlparser;

public class HtmlParser extends sg.d_2 {

    public static htmlconnect.PageConnection connect(String url) {
        return new htmlconnect.PageConnection(url);
    }
}
