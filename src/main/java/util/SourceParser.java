package util;

import app.script.ChapterName;

import java.util.regex.Matcher;

/**
 * R8-outlined helper of Server_Activity_XS: a match group's text through the chapter name, the
 * shape util.IntentFactory.appendGroup holds.
 */
public final class SourceParser {
    private SourceParser() {
    }

    public static String labelWithGroup(ChapterName chapterName, Matcher matcher, int group) {
        return IntentFactory.appendGroup(chapterName, matcher, group);
    }
}
