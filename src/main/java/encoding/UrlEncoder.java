package encoding;

import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.FormBody;

/**
 * OkHttp's percent-encoding of a form field, as R8 outlined it with its default-argument mask
 * (the app's own helper shape; tf.a_2.h is the same): every byte of the text that is a control
 * character, not ASCII, or in encodeSet is written as %XX.
 */
public class UrlEncoder {
    public static String canonicalize(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded,
                                      boolean strict, boolean plusIsSpace, boolean unicodeAllowed, Object charset, int mask) {
        StringBuilder out = new StringBuilder();
        for (byte b : input.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if (c < 0x20 || c >= 0x7f || encodeSet.indexOf(c) >= 0 || c == '%') {
                out.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
                        .append(Character.toUpperCase(Character.forDigit(c & 15, 16)));
            } else {
                out.append((char) c);
            }
        }
        return out.toString();
    }

    /** A form body of names and values that are already encoded (OkHttp's FormBody(names, values)). */
    public static FormBody form(List<String> names, List<String> values) {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < names.size(); i++) {
            builder.addEncoded(names.get(i), values.get(i));
        }
        return builder.build();
    }
}
