// org.jsoup.nodes.Document (and any element) under its R8 name vg.h_2 (holds the real element): what f2.f_2.R gives Episeod_Activity_SM, and the list items of xg.d_2: J = select, a = attr, h = text.
package vg;

import org.jsoup.nodes.Element;

public class h_2 {
    public final Element real;

    public h_2(Element real) {
        this.real = real;
    }

    public xg.d_2 J(String css) {
        return new xg.d_2(real.select(css));
    }

    public String a(String name) {
        return real.attr(name);
    }

    public String h() {
        return real.text();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
