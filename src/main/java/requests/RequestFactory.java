package requests;

import cg.w_2;
import crypto.StringDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.Request;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public class RequestFactory {
    /** A matcher of the hidden pattern of the second key, with the given flags, over the text. */
    public static Matcher compileMatcher(long unusedKey, long key, int flags, String text) {
        // The first hidden string is read and dropped, as the inline copies of this shape do.
        StringDecoder.decode(unusedKey);
        return Pattern.compile(StringDecoder.decode(key), flags).matcher(text);
    }

    public static Matcher matchPattern(long unusedKey, long key, int flags, String text) {
        return compileMatcher(unusedKey, key, flags, text);
    }

    public static Matcher matcherOf(long unusedKey, long key, int flags, String text) {
        return compileMatcher(unusedKey, key, flags, text);
    }

    public static StringBuilder builder(String text) {
        return strings.StringBuilders.of(text);
    }

    public static StringBuilder builderOf(String text) {
        return strings.StringBuilders.of(text);
    }

    public static StringBuilder newBuilder(String text) {
        return strings.StringBuilders.of(text);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R create(long key, B builder) {
        return builder.url(StringDecoder.decode(key)).build();
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R build(long key, B builder) {
        return create(key, builder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R buildRequest(long key, B builder) {
        return create(key, builder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R fromDecodedUrl(long key, B builder) {
        return create(key, builder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R newHttpRequest(long key, B builder) {
        return create(key, builder);
    }

    public static Request build(long key, Request.Builder builder) {
        return builder.url(StringDecoder.decode(key)).build();
    }
}
