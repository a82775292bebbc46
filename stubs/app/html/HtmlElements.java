// org.jsoup.select.Elements under the name app.html.HtmlElements: the forms its callers use, served by xg.d_2.
package app.html;

public interface HtmlElements {
    int size();

    boolean isEmpty();

    vg.h_2 get(int index);

    xg.d_2 select(String css);

    String attr(String name);

    String text();
}
