// org.jsoup.nodes.Element under the name uj.HtmlElement: the forms its callers use, served by vg.l_2 / vg.h_2.
package uj;

public interface HtmlElement {
    String attr(String name);

    String text();

    xg.d_2 select(String css);

    vg.h_2 selectFirst(String css);
}
