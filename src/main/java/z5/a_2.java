package z5;

import java.util.ArrayList;

/** A media loader's list callback under its R8 name: a = the links found, e = the error. */
public interface a_2 {
    void a(ArrayList list);

    void e(String error);
}
