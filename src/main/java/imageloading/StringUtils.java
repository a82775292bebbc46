package imageloading;

import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import app.script.ChapterName;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import crypto.StringDecoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import text.MatchHolder;

/**
 * R8-outlined helpers of the string, regex, intent-extra and sheet shapes. Each shape has one body
 * here; the other names of a shape, here and in the other helper holders, hand on to it.
 */
public class StringUtils {
    public static String append(StringBuilder builder, String value, long key) {
        return util.IntentFactory.appendDecoded(builder, value, key);
    }

    public static String appendDecoded(StringBuilder builder, String value, long key) {
        return util.IntentFactory.appendDecoded(builder, value, key);
    }

    public static String appendEncoded(StringBuilder builder, String value, long key) {
        return util.IntentFactory.appendDecoded(builder, value, key);
    }

    public static String appendParam(StringBuilder builder, String value, long key) {
        return util.IntentFactory.appendDecoded(builder, value, key);
    }

    public static String appendString(StringBuilder builder, String value, long key) {
        return util.IntentFactory.appendDecoded(builder, value, key);
    }

    public static String appendWithDecoded(StringBuilder builder, String value, long key) {
        return util.IntentFactory.appendDecoded(builder, value, key);
    }

    public static String buildUrl(StringBuilder builder, String value, long key) {
        return util.IntentFactory.appendDecoded(builder, value, key);
    }

    public static String appendPart(StringBuilder builder, String value, long key) {
        return util.IntentFactory.appendDecoded(builder, value, key);
    }

    public static String appendParts(StringBuilder builder, String value, long key) {
        return util.IntentFactory.appendDecoded(builder, value, key);
    }

    /** Appends both parts and gives the whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendAll(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    public static String buildUrl(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    public static String appendPath(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    public static String appendSegment(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    public static String buildString(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    /** Appends the hidden string of the key and gives the whole text. */
    public static String appendDecoded(long key, StringBuilder builder) {
        return builder.append(StringDecoder.decode(key)).toString();
    }

    public static String build(long key, StringBuilder builder) {
        return appendDecoded(key, builder);
    }

    public static String buildString(long key, StringBuilder builder) {
        return appendDecoded(key, builder);
    }

    public static String buildUrl(long key, StringBuilder builder) {
        return appendDecoded(key, builder);
    }

    public static String buildWithDecoded(long key, StringBuilder builder) {
        return appendDecoded(key, builder);
    }

    public static String concat(long key, StringBuilder builder) {
        return appendDecoded(key, builder);
    }

    public static String decodeAppend(long key, StringBuilder builder) {
        return appendDecoded(key, builder);
    }

    public static String keyedUrl(long key, StringBuilder builder) {
        return appendDecoded(key, builder);
    }

    public static String resolve(long key, StringBuilder builder) {
        return appendDecoded(key, builder);
    }

    /** Sets the sheet's state and gives the view's current parent, so the caller can detach it. */
    public static ViewParent parentOf(BottomSheetDialog dialog, int state, View view) {
        dialog.getBehavior().setState(state);
        return view.getParent();
    }

    public static ViewParent attachView(BottomSheetDialog dialog, int state, View view) {
        return parentOf(dialog, state, view);
    }

    public static ViewParent buildCr(BottomSheetDialog dialog, int state, View view) {
        return parentOf(dialog, state, view);
    }

    public static ViewParent findParentGroup(BottomSheetDialog dialog, int state, View view) {
        return parentOf(dialog, state, view);
    }

    public static ViewParent findParentView(BottomSheetDialog dialog, int state, View view) {
        return parentOf(dialog, state, view);
    }

    public static ViewParent getContainer(BottomSheetDialog dialog, int state, View view) {
        return parentOf(dialog, state, view);
    }

    public static ViewParent getSheetContainer(BottomSheetDialog dialog, int state, View view) {
        return parentOf(dialog, state, view);
    }

    public static ViewParent prepareSheet(BottomSheetDialog dialog, int state, View view) {
        return parentOf(dialog, state, view);
    }

    public static ViewParent expandAndGetParent(BottomSheetDialog dialog, int state, View view) {
        return parentOf(dialog, state, view);
    }

    public static ViewParent findContainer(BottomSheetDialog dialog, int state, View view) {
        return parentOf(dialog, state, view);
    }

    public static ViewParent findParent(BottomSheetDialog dialog, int state, View view) {
        return parentOf(dialog, state, view);
    }

    /** Copies the source extra named by the first key into the target under the given name, and
     * gives the hidden string of the last key, the name of the caller's next extra. */
    public static String copyExtra(long valueKey, Intent source, Intent target, String name, long nextKey) {
        target.putExtra(name, source.getStringExtra(StringDecoder.decode(valueKey)));
        return StringDecoder.decode(nextKey);
    }

    public static String buildKey(long valueKey, Intent source, Intent target, String name, long nextKey) {
        return copyExtra(valueKey, source, target, name, nextKey);
    }

    public static String decodeKey(long valueKey, Intent source, Intent target, String name, long nextKey) {
        return copyExtra(valueKey, source, target, name, nextKey);
    }

    public static String extraKey(long valueKey, Intent source, Intent target, String name, long nextKey) {
        return copyExtra(valueKey, source, target, name, nextKey);
    }

    public static String getKey(long valueKey, Intent source, Intent target, String name, long nextKey) {
        return copyExtra(valueKey, source, target, name, nextKey);
    }

    public static String keyFor(long valueKey, Intent source, Intent target, String name, long nextKey) {
        return copyExtra(valueKey, source, target, name, nextKey);
    }

    public static String putExtraWithKey(long valueKey, Intent source, Intent target, String name, long nextKey) {
        return copyExtra(valueKey, source, target, name, nextKey);
    }

    public static String resolveExtraKey(long valueKey, Intent source, Intent target, String name, long nextKey) {
        return copyExtra(valueKey, source, target, name, nextKey);
    }

    public static String resolveKey(long valueKey, Intent source, Intent target, String name, long nextKey) {
        return copyExtra(valueKey, source, target, name, nextKey);
    }

    public static String putExtraAndGetKey(long valueKey, Intent source, Intent target, String name, long nextKey) {
        return copyExtra(valueKey, source, target, name, nextKey);
    }

    /** A matcher of the hidden pattern of the key over the text. */
    public static Matcher findMatcher(long key, String text) {
        return Pattern.compile(StringDecoder.decode(key)).matcher(text);
    }

    public static Matcher matcherFor(long key, String text) {
        return findMatcher(key, text);
    }

    /** The hidden string of the key; the name object was filled by the caller. */
    public static String readField(ChapterName chapterName, long key) {
        return StringDecoder.decode(key);
    }

    public static String appendDecoded(ChapterName chapterName, long key) {
        return readField(chapterName, key);
    }

    public static String buildChapterTitle(ChapterName chapterName, long key) {
        return readField(chapterName, key);
    }

    public static String buildName(ChapterName chapterName, long key) {
        return readField(chapterName, key);
    }

    public static String decodeName(ChapterName chapterName, long key) {
        return readField(chapterName, key);
    }

    public static String extractField(ChapterName chapterName, long key) {
        return readField(chapterName, key);
    }

    public static String formatChapter(ChapterName chapterName, long key) {
        return readField(chapterName, key);
    }

    public static String formatName(ChapterName chapterName, long key) {
        return readField(chapterName, key);
    }

    public static String getDecoded(ChapterName chapterName, long key) {
        return readField(chapterName, key);
    }

    public static String getField(ChapterName chapterName, long key) {
        return readField(chapterName, key);
    }

    public static String getName(ChapterName chapterName, long key) {
        return readField(chapterName, key);
    }

    public static String labelOf(ChapterName chapterName, long key) {
        return readField(chapterName, key);
    }

    /** A name object holding the matched group; callers then set its name. */
    public static ChapterName toChapterName(Matcher matcher, int group) {
        ChapterName chapterName = new ChapterName();
        chapterName.name = matcher.group(group);
        return chapterName;
    }

    public static ChapterName chapterFrom(Matcher matcher, int group) {
        return toChapterName(matcher, group);
    }

    public static ChapterName chapterFromGroup(Matcher matcher, int group) {
        return toChapterName(matcher, group);
    }

    public static ChapterName chapterFromMatch(Matcher matcher, int group) {
        return toChapterName(matcher, group);
    }

    public static ChapterName createChapterName(Matcher matcher, int group) {
        return toChapterName(matcher, group);
    }

    public static ChapterName extractName(Matcher matcher, int group) {
        return toChapterName(matcher, group);
    }

    public static ChapterName fromMatch(Matcher matcher, int group) {
        return toChapterName(matcher, group);
    }

    public static ChapterName fromMatcher(Matcher matcher, int group) {
        return toChapterName(matcher, group);
    }

    public static ChapterName groupAsChapter(Matcher matcher, int group) {
        return toChapterName(matcher, group);
    }

    public static ChapterName groupAsName(Matcher matcher, int group) {
        return toChapterName(matcher, group);
    }

    public static ChapterName newChapterName(Matcher matcher, int group) {
        return toChapterName(matcher, group);
    }

    public static ChapterName parseChapter(Matcher matcher, int group) {
        return toChapterName(matcher, group);
    }

    public static ChapterName parseChapterName(Matcher matcher, int group) {
        return toChapterName(matcher, group);
    }

    /** Adds the object to a new list, as the inline copies do; nothing else reads it. */
    public static void postEvent(ChapterName chapterName) {
        new ArrayList<>().add(chapterName);
    }

    public static MatchHolder createMatchHolder(Matcher matcher, int group) {
        MatchHolder holder = new MatchHolder();
        holder.text = matcher.group(group);
        return holder;
    }
}
