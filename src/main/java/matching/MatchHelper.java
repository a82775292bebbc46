package matching;

import android.view.View;
import android.view.ViewParent;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import crypto.StringDecoder;
import java.util.regex.Matcher;
import script.VideoLink;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class MatchHelper {
    public static ViewParent parentOf(BottomSheetDialog dialog, int state, View view) {
        return imageloading.StringUtils.parentOf(dialog, state, view);
    }

    public static Matcher matcherOf(long key, String text) {
        return imageloading.StringUtils.findMatcher(key, text);
    }

    public static VideoLink newLink(Matcher matcher, int group) {
        VideoLink link = new VideoLink();
        link.label = matcher.group(group);
        return link;
    }

    public static String labelOf(VideoLink link, long key) {
        return StringDecoder.decode(key);
    }
}
