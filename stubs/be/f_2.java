// The app's own R8-outlined helper under the R8 name be.f_2 (not a library class): a = the request of a builder pointed at the hidden string of a key.
package be;

import crypto.StringDecoder;

public final class f_2 {
    public static cg.w_2 a(long key, cg.w_2.a_2 builder) {
        return builder.e(StringDecoder.decode(key)).b();
    }
}
