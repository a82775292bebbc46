package tf;

/**
 * The app's own R8-outlined form-field encoder that R8 placed in this package: h is
 * encoding.UrlEncoder.canonicalize.
 */
public class a_2 {
    public static String h(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded,
                           boolean strict, boolean plusIsSpace, boolean unicodeAllowed, Object charset, int mask) {
        return encoding.UrlEncoder.canonicalize(input, pos, limit, encodeSet, alreadyEncoded, strict, plusIsSpace, unicodeAllowed, charset, mask);
    }
}
