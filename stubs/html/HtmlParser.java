// org.jsoup.Jsoup under the name html.HtmlParser: the parse/connect forms of sg.d_2.
package html;

public class HtmlParser extends sg.d_2 {
}
