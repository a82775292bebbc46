package request;

import cg.w_2;
import crypto.StringDecoder;
import java.util.regex.Matcher;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class RequestFactory {
    public static Matcher compileAndMatch(long unusedKey, long key, int flags, String text) {
        return requests.RequestFactory.compileMatcher(unusedKey, key, flags, text);
    }

    public static Matcher compileMatcher(long unusedKey, long key, int flags, String text) {
        return requests.RequestFactory.compileMatcher(unusedKey, key, flags, text);
    }

    public static Matcher findMatch(long unusedKey, long key, int flags, String text) {
        return requests.RequestFactory.compileMatcher(unusedKey, key, flags, text);
    }

    public static StringBuilder builderOf(String text) {
        return strings.StringBuilders.of(text);
    }

    public static StringBuilder startBuilder(String text) {
        return strings.StringBuilders.of(text);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R build(long key, B builder) {
        return requests.RequestFactory.create(key, builder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R create(long key, B builder) {
        return requests.RequestFactory.create(key, builder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R buildRequest(long key, B builder) {
        return requests.RequestFactory.create(key, builder);
    }
}
