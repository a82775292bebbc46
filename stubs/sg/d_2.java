// org.jsoup.Jsoup under its R8 name sg.d_2: parse(html), for f2.f_2.R.
package sg;

import org.jsoup.Jsoup;

public class d_2 {

    public static vg.h_2 parse(String html) {
        return new vg.h_2(Jsoup.parse(html));
    }
}
