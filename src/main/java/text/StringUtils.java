package text;

import events.StatusEvent;
import java.util.ArrayList;
import java.util.regex.Matcher;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class StringUtils {
    public static String appendDecoded(StringBuilder builder, String value, long key) {
        return util.IntentFactory.appendDecoded(builder, value, key);
    }

    public static String buildString(long key, StringBuilder builder) {
        return imageloading.StringUtils.appendDecoded(key, builder);
    }

    public static Matcher findMatcher(long key, String text) {
        return imageloading.StringUtils.findMatcher(key, text);
    }

    public static void dispatch(StatusEvent event) {
        new ArrayList<>().add(event);
    }
}
