// Fast Android Networking's ANRequest under the name o3.d_2: a g2.c_2 (the replacement on OkHttp).
package o3;

public class d_2<T extends d_2> extends g2.c_2<T> {

    public d_2(g2.c_2.a_2<?> builder) {
        super(builder);
    }
}
