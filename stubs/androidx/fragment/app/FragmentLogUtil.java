// The app's own R8-outlined helper that R8 placed in the library package androidx.fragment.app (not a library class): buildRequest = a GET request for a URL, as u0_2.f.
package androidx.fragment.app;

public final class FragmentLogUtil {
    public static client.ClientRequest buildRequest(String url) {
        return u0_2.f(url);
    }
}
