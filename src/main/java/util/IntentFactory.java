package util;

import cg.u_2;
import android.widget.ImageView;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.script.ChapterName;
import crypto.StringDecoder;
import java.io.PrintStream;
import java.util.regex.Matcher;
import text.MatchHolder;

/**
 * R8-outlined helpers of the string-building, log, view, intent and match shapes. Each shape has
 * one body here; the other names of a shape, here and in the other helper holders, hand on to it.
 */
public class IntentFactory {

    /** Appends the value, then the hidden string of the key, and gives the whole text. */
    public static String appendDecoded(StringBuilder builder, String value, long key) {
        return builder.append(value).append(StringDecoder.decode(key)).toString();
    }

    public static String append(StringBuilder builder, String value, long key) {
        return appendDecoded(builder, value, key);
    }

    public static String appendAndBuild(StringBuilder builder, String value, long key) {
        return appendDecoded(builder, value, key);
    }

    public static String appendDecodedAndBuild(StringBuilder builder, String value, long key) {
        return appendDecoded(builder, value, key);
    }

    public static String appendValue(StringBuilder builder, String value, long key) {
        return appendDecoded(builder, value, key);
    }

    public static String build(StringBuilder builder, String value, long key) {
        return appendDecoded(builder, value, key);
    }

    public static String buildString(StringBuilder builder, String value, long key) {
        return appendDecoded(builder, value, key);
    }

    public static String buildUrl(StringBuilder builder, String value, long key) {
        return appendDecoded(builder, value, key);
    }

    public static String concat(StringBuilder builder, String value, long key) {
        return appendDecoded(builder, value, key);
    }

    public static String concatDecoded(StringBuilder builder, String value, long key) {
        return appendDecoded(builder, value, key);
    }

    public static String joinDecoded(StringBuilder builder, String value, long key) {
        return appendDecoded(builder, value, key);
    }

    /** Prints the hidden string of the key followed by the value as one line. */
    public static void print(long key, String value, PrintStream stream) {
        stream.println(StringDecoder.decode(key) + value);
    }

    public static void log(long key, String value, PrintStream stream) {
        print(key, value, stream);
    }

    public static void logLine(long key, String value, PrintStream stream) {
        print(key, value, stream);
    }

    public static void printWithPrefix(long key, String value, PrintStream stream) {
        print(key, value, stream);
    }

    /** Shows the hidden string of the key in the text view and gives the parent's view of that id. */
    public static View findView(long key, TextView textView, View parent, int id) {
        textView.setText(StringDecoder.decode(key));
        return parent.findViewById(id);
    }

    public static View create(long key, TextView textView, View parent, int id) {
        return findView(key, textView, parent, id);
    }

    public static View applyTextAndFind(long key, TextView textView, View parent, int id) {
        return findView(key, textView, parent, id);
    }

    public static View bindView(long key, TextView textView, View parent, int id) {
        return findView(key, textView, parent, id);
    }

    public static View findErrorView(long key, TextView textView, View parent, int id) {
        return findView(key, textView, parent, id);
    }

    public static View findLayout(long key, TextView textView, View parent, int id) {
        return findView(key, textView, parent, id);
    }

    public static View layoutFor(long key, TextView textView, View parent, int id) {
        return findView(key, textView, parent, id);
    }

    public static View setTextAndFind(long key, TextView textView, View parent, int id) {
        return findView(key, textView, parent, id);
    }

    public static View setTextAndFindView(long key, TextView textView, View parent, int id) {
        return findView(key, textView, parent, id);
    }

    /**
     * EG's info screen to its episodes screen: the title, the page whose episodes it lists and the
     * title's key, under the keys Episeod_Activity_MK reads.
     */
    public static Intent info_to_episodes(android.app.Activity activity, String key, String title, String pageUrl) {
        // Named, not referenced, so that this shared holder does not wait for EG's screens to build.
        Intent intent = new Intent().setClassName(activity, "com.dravinor.day.Server_EG.Activity.Episeod_Activity_MK");
        intent.putExtra(StringDecoder.decode(8837107032938936190L), title);
        intent.putExtra(StringDecoder.decode(8837106934154688382L), pageUrl);
        intent.putExtra(StringDecoder.decode(8837106891205015422L), key);
        return intent;
    }

    /** An intent that names only an action, so any app handling it receives it. */
    public static Intent createIntent(String action) {
        return new Intent().setAction(action);
    }

    public static Intent create(String action) {
        return createIntent(action);
    }

    public static Intent newIntent(String action) {
        return createIntent(action);
    }

    public static Intent forPackage(String action) {
        return createIntent(action);
    }

    /** The matched group; the name object was filled by the caller. */
    public static String appendGroup(ChapterName chapterName, Matcher matcher, int group) {
        return matcher.group(group);
    }

    public static String extractGroup(ChapterName chapterName, Matcher matcher, int group) {
        return appendGroup(chapterName, matcher, group);
    }

    public static String extractLink(ChapterName chapterName, Matcher matcher, int group) {
        return appendGroup(chapterName, matcher, group);
    }

    public static String extractTitle(ChapterName chapterName, Matcher matcher, int group) {
        return appendGroup(chapterName, matcher, group);
    }

    public static String groupValue(ChapterName chapterName, Matcher matcher, int group) {
        return appendGroup(chapterName, matcher, group);
    }

    public static String parseUrl(ChapterName chapterName, Matcher matcher, int group) {
        return appendGroup(chapterName, matcher, group);
    }

    public static String resolveSource(ChapterName chapterName, Matcher matcher, int group) {
        return appendGroup(chapterName, matcher, group);
    }

    public static String resolveUrl(ChapterName chapterName, Matcher matcher, int group) {
        return appendGroup(chapterName, matcher, group);
    }

    public static String composeText(MatchHolder holder, Matcher matcher, int group) {
        return matcher.group(group);
    }

    // ---- OkHttp and Fast Android Networking shapes ----
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static <C extends u_2> C createClient(ImageView view, int visibility, C... type) {
        // Hides the view and gives a new client of the class the caller expects.
        view.setVisibility(visibility);
        return CallerTypes.newInstance(type, () -> (C) new u_2());
    }

    @SafeVarargs
    public static <C extends u_2> C hideAndNewClient(ImageView view, int visibility, C... type) {
        return createClient(view, visibility, type);
    }

    @SafeVarargs
    public static <C extends u_2> C hideViewAndCreateClient(ImageView view, int visibility, C... type) {
        return createClient(view, visibility, type);
    }

    @SafeVarargs
    public static <C extends u_2> C newClient(ImageView view, int visibility, C... type) {
        return createClient(view, visibility, type);
    }

    @SafeVarargs
    public static <C extends u_2> C prepareClient(ImageView view, int visibility, C... type) {
        return createClient(view, visibility, type);
    }

    @SafeVarargs
    public static <C extends u_2> C setVisibilityAndCreateClient(ImageView view, int visibility, C... type) {
        return createClient(view, visibility, type);
    }
}
