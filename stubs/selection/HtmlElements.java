// org.jsoup.select.Elements under the name selection.HtmlElements: the forms its callers use, served by xg.d_2.
package selection;

public interface HtmlElements {
    int size();

    boolean isEmpty();

    vg.h_2 get(int index);

    xg.d_2 select(String css);

    String attr(String name);

    String text();

    vg.h_2 element(int index);
}
