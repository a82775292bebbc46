package helpers;

import app.script.ChapterName;
import java.util.regex.Matcher;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class MatchHelpers {
    public static String groupText(ChapterName chapterName, Matcher matcher, int group) {
        return util.IntentFactory.appendGroup(chapterName, matcher, group);
    }
}
