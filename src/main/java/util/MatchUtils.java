package util;

import app.script.ChapterName;
import java.util.regex.Matcher;
import script.VideoLink;
import text.GroupText;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class MatchUtils {
    public static String appendGroup(ChapterName chapterName, Matcher matcher, int group) {
        return util.IntentFactory.appendGroup(chapterName, matcher, group);
    }

    public static String nameFromGroup(ChapterName chapterName, Matcher matcher, int group) {
        return util.IntentFactory.appendGroup(chapterName, matcher, group);
    }

    public static String combine(GroupText text, Matcher matcher, int group) {
        return matcher.group(group);
    }

    public static String groupOf(VideoLink link, Matcher matcher, int group) {
        return matcher.group(group);
    }
}
