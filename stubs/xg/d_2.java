// org.jsoup.select.Elements under its R8 name xg.d_2 (holds the real list): what vg.h_2.J gives Episeod_Activity_SM through f2.f_2.R, typed there as wj.d_2 (b = get); a list of its elements, as jsoup's Elements is.
package xg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class d_2 extends java.util.AbstractList<vg.h_2> implements wj.d_2 {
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
