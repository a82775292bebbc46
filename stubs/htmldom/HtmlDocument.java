// org.jsoup.nodes.Document under the name htmldom.HtmlDocument: the forms its callers use, served by vg.h_2.
package htmldom;

public interface HtmlDocument {
    xg.d_2 select(String css);

    String text();

    String toHtml();
}
