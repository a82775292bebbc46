// org.jsoup.select.Elements under the name select.HtmlElements: the forms its callers use, served by xg.d_2.
package select;

public interface HtmlElements {
    int size();

    boolean isEmpty();

    vg.h_2 get(int index);

    xg.d_2 select(String css);

    String attr(String name);

    String text();

    xg.d_2 find(String css);

    vg.h_2 item(int index);
}
