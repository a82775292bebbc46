// org.jsoup.Jsoup under the name htmlparser.HtmlParser (Server_Activity_HD's ContentFetchTask): connect(url) giving a htmlconnect.PageConnection.
package htmlparser;

public class HtmlParser {
    public static htmlconnect.PageConnection connect(String url) {
        return new htmlconnect.PageConnection(url);
    }
}
