package util;

import java.util.regex.Matcher;
import video.VideoResolution;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class StringUtils {
    public static String append(StringBuilder builder, String value, long key) {
        return util.IntentFactory.appendDecoded(builder, value, key);
    }

    public static String appendDecoded(StringBuilder builder, String value, long key) {
        return util.IntentFactory.appendDecoded(builder, value, key);
    }

    public static String buildUrl(StringBuilder builder, String first, String second) {
        return imageloading.StringUtils.concat(builder, first, second);
    }

    public static String buildTitle(VideoResolution resolution, Matcher matcher, int group) {
        return matcher.group(group);
    }
}
