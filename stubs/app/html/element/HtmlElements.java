// org.jsoup.select.Elements under the name app.html.element.HtmlElements: the forms its callers use, served by xg.d_2.
package app.html.element;

public interface HtmlElements {
    int size();

    boolean isEmpty();

    vg.h_2 get(int index);

    xg.d_2 select(String css);

    String attr(String name);

    String text();

    xg.d_2 child(String css);
}
