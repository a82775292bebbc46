package util;

import java.util.regex.Matcher;
import video.VideoResolution;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class StringUtils extends imageloading.StringUtils {
    public static String buildTitle(VideoResolution resolution, Matcher matcher, int group) {
        return matcher.group(group);
    }
}
