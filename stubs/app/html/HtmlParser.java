// org.jsoup.Jsoup under the name app.html.HtmlParser: the parse/connect forms of sg.d_2.
package app.html;

public class HtmlParser extends sg.d_2 {
}
