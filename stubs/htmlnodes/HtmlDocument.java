// org.jsoup.nodes.Document under the name htmlnodes.HtmlDocument: the forms its callers use, served by vg.h_2.
package htmlnodes;

public interface HtmlDocument {
    xg.d_2 select(String css);

    String text();

    String toHtml();
}
