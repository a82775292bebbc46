// org.jsoup.Jsoup under the name parser.HtmlParser: the parse/connect forms of sg.d_2.
package parser;

public class HtmlParser extends sg.d_2 {
}
