// Fast Android Networking's GetRequestBuilder under the name o3.c_2: a g2.c_2.a_2.
package o3;

public class c_2<T extends c_2> extends g2.c_2.a_2<T> {
    public c_2(String url) {
        super(url);
    }
}
