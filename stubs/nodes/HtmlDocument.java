// org.jsoup.nodes.Document under the name nodes.HtmlDocument: the forms its callers use, served by vg.h_2.
package nodes;

public interface HtmlDocument {
    xg.d_2 select(String css);

    String text();

    String toHtml();
}
