// Stand-in: an OkHttp class under its R8 name that holds RequestBody.create as static f (R8 moved it there).
package aj;

import okhttp3.RequestBody;

public class h0_2 {
    public static bj.d_2 f(String content, tf.c_2 contentType) {
        return new bj.d_2(RequestBody.create(content, contentType.mediaType));
    }
}
