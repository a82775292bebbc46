package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.Spanned;
import java.io.ByteArrayOutputStream;

// Outlined calls of this package's classes; decode hands on to StringDecoder.
class UiHelper {
    static int guardValue() {
        return 1;
    }

    static String decode(short[] values, int offset, int length, int xor) {
        return StringDecoder.decode(values, offset, length, xor);
    }

    static StringBuffer appendString(StringBuffer buffer, String s) {
        return buffer.append(s);
    }

    static StringBuffer appendInt(StringBuffer buffer, int i) {
        return buffer.append(i);
    }

    static byte[] toByteArray(ByteArrayOutputStream stream) {
        return stream.toByteArray();
    }

    static Spanned fromHtml(String html) {
        return Html.fromHtml(html);
    }

    static int getInt(SharedPreferences prefs, String key, int def) {
        return prefs.getInt(key, def);
    }

    static AlertDialog.Builder setPositiveButton(AlertDialog.Builder builder, CharSequence text, DialogInterface.OnClickListener listener) {
        return builder.setPositiveButton(text, listener);
    }

    static AlertDialog.Builder setNegativeButton(AlertDialog.Builder builder, CharSequence text, DialogInterface.OnClickListener listener) {
        return builder.setNegativeButton(text, listener);
    }

    static void setCancelable(Dialog dialog, boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    static void show(Dialog dialog) {
        dialog.show();
    }
}
