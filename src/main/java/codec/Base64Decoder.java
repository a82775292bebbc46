package codec;

import android.util.Base64;
import java.nio.charset.StandardCharsets;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public class Base64Decoder {
    public static String decode(String encoded) {
        // Base64 (default alphabet) of UTF-8 text, as the scraped pages carry their data.
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
