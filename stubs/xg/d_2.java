// org.jsoup.select.Elements under its R8 name xg.d_2 (holds the real list): j = select, g = eq, d = attr, k = text, h = remove, get and its positional aliases; serves the element-list names of the other builds; a list of its elements, as jsoup's Elements is.
package xg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class d_2 extends java.util.AbstractList<vg.h_2> implements htmlselect.ElementList, wj.d_2 {
    public final Elements real;

    public d_2(Elements real) {
        this.real = real;
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public boolean isEmpty() {
        return real.isEmpty();
    }

    @Override
    public vg.h_2 get(int index) {
        return new vg.h_2(real.get(index));
    }

    @Override
    public vg.h_2 b(int index) {
        return get(index);
    }

    @Override
    public d_2 select(String css) {
        return new d_2(real.select(css));
    }

    public vg.h_2 getAt(int index) {
        return get(index);
    }

    public d_2 eq(int index) {
        return g(index);
    }

    public d_2 remove() {
        return h();
    }

    public vg.h_2 elementAt(int index) {
        return get(index);
    }

    public d_2 j(String css) {
        return select(css);
    }

    /** eq(index): the element at index as a list of one */
    public d_2 g(int index) {
        return new d_2(real.eq(index));
    }

    @Override
    public String attr(String name) {
        return real.attr(name);
    }

    public String d(String name) {
        return attr(name);
    }

    @Override
    public String text() {
        return real.text();
    }

    public String k() {
        return text();
    }

    /** remove(): takes the elements out of their document */
    public d_2 h() {
        real.remove();
        return this;
    }

    @Override
    public Iterator<vg.h_2> iterator() {
        List<vg.h_2> list = new ArrayList<>();
        for (Element element : real) {
            list.add(new vg.h_2(element));
        }
        return list.iterator();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
