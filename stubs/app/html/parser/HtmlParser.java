// org.jsoup.Jsoup under the name app.html.parser.HtmlParser: the parse/connect forms of sg.d_2.
package app.html.parser;

public class HtmlParser extends sg.d_2 {
}
