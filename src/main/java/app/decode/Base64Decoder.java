package app.decode;

import android.util.Base64;
import java.nio.charset.StandardCharsets;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class Base64Decoder {
    public static String decode(String encoded) {
        return codec.Base64Decoder.decode(encoded);
    }
}
