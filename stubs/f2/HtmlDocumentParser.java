// org.jsoup.Jsoup under the name f2.HtmlDocumentParser: the parse/connect forms of sg.d_2.
package f2;

public class HtmlDocumentParser extends sg.d_2 {
}
