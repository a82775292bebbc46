package common;

import events.ScriptEvent;
import java.util.ArrayList;
import java.util.regex.Matcher;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class StringUtil {
    public static Matcher findMatcher(long key, String text) {
        return imageloading.StringUtils.findMatcher(key, text);
    }

    public static void postEvent(ScriptEvent event) {
        new ArrayList<>().add(event);
    }
}
