package factory;

import java.util.regex.Matcher;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public class RequestFactory extends requests.RequestFactory {
    public static Matcher findPattern(long unusedKey, long key, int flags, String text) {
        return requests.RequestFactory.compileMatcher(unusedKey, key, flags, text);
    }

    public static StringBuilder createBuilder(String text) {
        return strings.StringBuilders.of(text);
    }

}
