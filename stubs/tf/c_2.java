// Stand-in: OkHttp's MediaType under its R8 name (m = MediaType.get).
package tf;

import okhttp3.MediaType;

public final class c_2 {
    public final MediaType mediaType;

    public c_2(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public static c_2 m(String type) {
        return new c_2(MediaType.get(type));
    }
}
