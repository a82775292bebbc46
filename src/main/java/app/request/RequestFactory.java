package app.request;

import java.util.regex.Matcher;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class RequestFactory {
    public static Matcher matcherOf(long unusedKey, long key, int flags, String text) {
        return requests.RequestFactory.compileMatcher(unusedKey, key, flags, text);
    }

    public static StringBuilder builderOf(String text) {
        return strings.StringBuilders.of(text);
    }
}
