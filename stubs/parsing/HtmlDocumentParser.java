// org.jsoup.Jsoup under the name parsing.HtmlDocumentParser: the parse/connect forms of sg.d_2.
package parsing;

public class HtmlDocumentParser extends sg.d_2 {
}
