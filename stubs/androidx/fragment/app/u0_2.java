// The app's own R8-outlined helpers that R8 placed in the library package androidx.fragment.app (not a library class): e = a dialog showing a layout, f = a GET request for a URL, g = a match group between two hidden strings, j = an intent extra of a URL and a hidden string, k = filter match of a title.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import java.util.regex.Matcher;

import crypto.StringDecoder;

public final class u0_2 {
    public static Dialog e(Context context, int layout) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        return dialog;
    }

    /**
     * A GET request for the URL. Its callers declare the result as cg.w_2, http.HttpRequest,
     * app.http.HttpRequest or client.ClientRequest: client.ClientRequest is each of them.
     */
    public static client.ClientRequest f(String url) {
        return new client.ClientRequest.Builder().e(url).b();
    }

    /** The hidden string of the first key, the match group, then the hidden string of the second key. */
    public static String g(long before, StringBuilder builder, Matcher matcher, int group, long after) {
        return builder.append(StringDecoder.decode(before)).append(matcher.group(group))
                .append(StringDecoder.decode(after)).toString();
    }

    /** Puts the value followed by the hidden string of the key into the intent, under the given name. */
    public static void j(StringBuilder builder, String value, long key, Intent intent, String name) {
        intent.putExtra(name, builder.append(value).append(StringDecoder.decode(key)).toString());
    }

    /** Whether the lower-cased title holds the query, case aside. */
    public static boolean k(CharSequence query, String lowerTitle) {
        return lowerTitle.contains(query.toString().toLowerCase());
    }
}
