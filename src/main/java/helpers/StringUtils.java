package helpers;

import android.view.View;
import android.view.ViewParent;
import app.script.ChapterName;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.regex.Matcher;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class StringUtils extends imageloading.StringUtils {
    public static Matcher matcher(long key, String text) {
        return imageloading.StringUtils.findMatcher(key, text);
    }

    public static ViewParent getContentView(BottomSheetDialog dialog, int state, View view) {
        return imageloading.StringUtils.parentOf(dialog, state, view);
    }

    public static String postAndDecode(ChapterName chapterName, long key) {
        return imageloading.StringUtils.readField(chapterName, key);
    }

    public static ChapterName eventFor(Matcher matcher, int group) {
        return imageloading.StringUtils.toChapterName(matcher, group);
    }
}
