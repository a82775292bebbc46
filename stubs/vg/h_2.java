// org.jsoup.nodes.Document (and any element) under its R8 name vg.h_2: P / J = select, L = selectFirst, R = html, toHtml; serves the document names of the other builds.
package vg;

import org.jsoup.nodes.Element;

public class h_2 extends l_2 {

    public h_2(Element real) {
        super(real);
    }

    public xg.d_2 P(String css) {
        return select(css);
    }

    public xg.d_2 J(String css) {
        return select(css);
    }

    public h_2 L(String css) {
        return selectFirst(css);
    }

    public String R() {
        return real.html();
    }

    public String html() {
        return real.html();
    }
}
