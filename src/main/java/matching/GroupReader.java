package matching;

import java.util.regex.Matcher;
import text.GroupText;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class GroupReader {

    public static GroupText readGroup(Matcher matcher, int group) {
        GroupText text = new GroupText();
        text.extra = matcher.group(group);
        return text;
    }
}
