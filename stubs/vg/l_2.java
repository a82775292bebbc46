// org.jsoup.nodes.Element under its R8 name vg.l_2 (holds the real element): d/a = attr, k/h = text, select, selectFirst, I = data; serves the element names of the other builds.
package vg;

import org.jsoup.nodes.Element;

public class l_2 {
    public final Element real;

    public l_2(Element real) {
        this.real = real;
    }

    static h_2 wrap(Element element) {
        return element == null ? null : new h_2(element);
    }

    public String attr(String name) {
        return real.attr(name);
    }

    public String d(String name) {
        return attr(name);
    }

    public String a(String name) {
        return attr(name);
    }

    public String text() {
        return real.text();
    }

    public String k() {
        return text();
    }

    public String h() {
        return text();
    }

    /** data(): the content of a script or style element */
    public String I() {
        return real.data();
    }

    public xg.d_2 select(String css) {
        return new xg.d_2(real.select(css));
    }

    public h_2 selectFirst(String css) {
        return wrap(real.selectFirst(css));
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
