/*
 * Static helpers for the info screens. They set WebView JavaScript and DOM storage, read and write
 * SharedPreferences and Intent extras, join strings with numbers, and print text. Most keys or
 * values come from crypto.StringDecoder.decode applied to a long. Several public methods only
 * forward to another method here, so a change to the target also changes each alias. No state is
 * kept, and each method works only on its arguments.
 */
package app.anime.info;

import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class AppUtils {
    /**
     * Both flags are applied on every call, so passing false turns a feature off rather than
     * leaving it as it was. The returned object is the same settings instance that was changed, so
     * callers can keep configuring it.
     */
    public static WebSettings configureWebView(WebView webView, boolean enableJavaScript, boolean enableStorage) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(enableJavaScript);
        settings.setDomStorageEnabled(enableStorage);
        return settings;
    }

    /**
     * The builder receives value first and the decoded key second. builderRef is only another name
     * for builder. The returned object wraps request, not builder.
     */
    public static g2.c_2 addDecryptedEntry(long key, g2.c_2.a_2 builder, String value, g2.c_2.a_2 request) {
        g2.c_2.a_2 builderRef = builder;
        builderRef.a(value, crypto.StringDecoder.decode(key));
        return new g2.c_2<>(request);
    }

    /**
     * Each call makes a fresh builder, so no request state carries over between calls. The url
     * goes into the builder, the built result is passed to client, and client's result is
     * returned.
     */
    public static gg.e newCall(String url, cg.u_2 client) {
        cg.w_2.a_2 builder;
        builder = new cg.w_2.a_2();
        builder.e(url);
        return client.b(builder.b());
    }

    /**
     * The preference name is the decoded key, and SharedPreferences returns defVal when that name
     * is absent. Boxing the primitive result means the returned Boolean is never null.
     */
    public static Boolean getBooleanPref(long key, SharedPreferences preferences, boolean defVal) {
        return Boolean.valueOf(preferences.getBoolean(crypto.StringDecoder.decode(key), defVal));
    }

    /**
     * Watch the argument roles: paramKey is the extra's name and the decoded extraKey is its
     * value. keyKey is then decoded separately and returned without touching the intent again.
     */
    public static String putExtraAndGetKey(long extraKey, Intent intent, String paramKey, long keyKey) {
        intent.putExtra(paramKey, crypto.StringDecoder.decode(extraKey));
        String key = crypto.StringDecoder.decode(keyKey);
        return key;
    }

    /**
     * For example, ("Ep ", 3, "/12") gives "Ep 3/12".
     */
    public static String concatWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * For example, ("S", 1, "E", 4) gives "S1E4".
     */
    public static String concatWithTwoInts(String prefix, int value1, String middle, int value2) {
        return new StringBuilder(prefix).append(value1).append(middle).append(value2).toString();
    }

    public static String concatStrings(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * The builder is returned unfinished, so callers can keep appending.
     */
    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * The decoded key is stored as the value under the plain keyStr name. apply() commits
     * asynchronously, so reads from the same preferences see the value at once but the disk write
     * may come later.
     */
    public static void putStringPref(long key, SharedPreferences.Editor editor, String keyStr) {
        editor.putString(keyStr, crypto.StringDecoder.decode(key));
        editor.apply();
    }

    public static void storeValue(long key, SharedPreferences.Editor editor, String keyStr) {
        putStringPref(key, editor, keyStr);
    }

    /**
     * This changes the caller's builder: the decoded text and value are appended after whatever it
     * already holds, and the whole buffer is printed. Reusing a builder therefore prints its
     * earlier content again.
     */
    public static void appendAndPrint(long key, StringBuilder builder, String value, PrintStream stream) {
        builder.append(crypto.StringDecoder.decode(key));
        builder.append(value);
        stream.println(builder.toString());
    }

    /**
     * Returns a one-element iterator holding a new AndroidExceptionPreHandler. Any failure while
     * building it is rethrown as ServiceConfigurationError, the same error type
     * java.util.ServiceLoader uses.
     */
    public static Iterator serviceHandlers() {
        try {
            return Arrays.asList(new kotlinx.coroutines.CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }

    // always throws a NullPointerException
    public static void fail(Object key) {
        throw null;
    }

    /**
     * Only 1, 2 and 3 get names. Any other state, including 0, yields the four-letter string
     * "null", not a null reference.
     */
    public static String stateName(int state) {
        if (state == 1) return "NONE";
        if (state == 2) return "ADDING";
        if (state == 3) return "REMOVING";
        return "null";
    }

    /**
     * Same pattern as stateName: only 1 and 2 are named, and everything else returns the string
     * "null".
     */
    public static String directionName(int direction) {
        if (direction == 1) return "INBOUND";
        if (direction == 2) return "OUTBOUND";
        return "null";
    }

    public static Boolean getDecodedBoolean(long key, SharedPreferences preferences, boolean defVal) {
        return getBooleanPref(key, preferences, defVal);
    }

    public static String putDecodedExtra(long extraKey, Intent intent, String paramKey, long keyKey) {
        return putExtraAndGetKey(extraKey, intent, paramKey, keyKey);
    }

    public static void putDecodedString(long key, SharedPreferences.Editor editor, String keyStr) {
        putStringPref(key, editor, keyStr);
    }

    public static void printDecoded(long key, StringBuilder builder, String value, PrintStream stream) {
        appendAndPrint(key, builder, value, stream);
    }

    public static gg.e newGetCall(String url, cg.u_2 client) {
        return newCall(url, client);
    }

    public static gg.e prepareCall(String url, cg.u_2 client) {
        return newCall(url, client);
    }

    public static void printEntry(long key, StringBuilder builder, String value, PrintStream stream) {
        appendAndPrint(key, builder, value, stream);
    }

    /**
     * All three arguments pass unchanged to util.IntentFactory.createClient, and its result is
     * returned as is.
     */
    @SafeVarargs
    public static <C extends cg.u_2> C setVisibilityAndCreateClient(android.widget.ImageView view, int visibility, C... type) {
        return util.IntentFactory.createClient(view, visibility, type);
    }
}
