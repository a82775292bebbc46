package textutil;

import app.script.ChapterName;
import java.util.regex.Matcher;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class StringUtils extends imageloading.StringUtils {
    public static Matcher compileMatcher(long key, String text) {
        return imageloading.StringUtils.findMatcher(key, text);
    }

    public static String logAndDecode(ChapterName chapterName, long key) {
        return imageloading.StringUtils.readField(chapterName, key);
    }

    public static ChapterName eventFromGroup(Matcher matcher, int group) {
        return imageloading.StringUtils.toChapterName(matcher, group);
    }

    public static void logEvent(ChapterName chapterName) {
        imageloading.StringUtils.postEvent(chapterName);
    }
}
