// Stand-in for Firebase's RemoteMessage.Notification under its R8 name bf.n_2: a = title, b = body.
package bf;

public class n_2 {
    public final String a;
    public final String b;

    public n_2(s7.a_2 params) {
        a = params.title();
        b = params.body();
    }
}
