package request;

import java.util.regex.Matcher;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class RequestFactory extends requests.RequestFactory {
    public static Matcher compileAndMatch(long unusedKey, long key, int flags, String text) {
        return requests.RequestFactory.compileMatcher(unusedKey, key, flags, text);
    }

    public static Matcher findMatch(long unusedKey, long key, int flags, String text) {
        return requests.RequestFactory.compileMatcher(unusedKey, key, flags, text);
    }

    public static StringBuilder startBuilder(String text) {
        return strings.StringBuilders.of(text);
    }

}
