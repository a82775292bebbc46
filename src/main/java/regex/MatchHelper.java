package regex;

import java.util.regex.Matcher;
import video.VideoResolution;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class MatchHelper {

    public static VideoResolution group(Matcher matcher, int group) {
        VideoResolution resolution = new VideoResolution();
        resolution.label = matcher.group(group);
        return resolution;
    }
}
