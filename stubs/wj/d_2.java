// org.jsoup.select.Elements under the name wj.d_2: the forms its callers use, served by xg.d_2.
package wj;

public interface d_2 {
    int size();

    /** get */
    vg.h_2 b(int index);
}
