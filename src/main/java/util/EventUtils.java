package util;

import app.script.ChapterName;
import java.util.regex.Matcher;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class EventUtils {
    public static String logAndGroup(ChapterName chapterName, Matcher matcher, int group) {
        return util.IntentFactory.appendGroup(chapterName, matcher, group);
    }

    public static String postAndGroup(ChapterName chapterName, Matcher matcher, int group) {
        return util.IntentFactory.appendGroup(chapterName, matcher, group);
    }
}
