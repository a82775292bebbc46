// org.jsoup.Jsoup under the name htmlparse.HtmlParser: the parse/connect forms of sg.d_2.
package htmlparse;

public class HtmlParser extends sg.d_2 {
}
