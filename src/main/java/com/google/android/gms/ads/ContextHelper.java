package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Window;

// Outlined calls of this package's classes; decode hands on to StringDecoder.
class ContextHelper {
    static String decode(short[] values, int offset, int length, int xor) {
        return StringDecoder.decode(values, offset, length, xor);
    }

    static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

    static SharedPreferences.Editor edit(SharedPreferences prefs) {
        return prefs.edit();
    }

    static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }

    static String bufferToString(StringBuffer buffer) {
        return buffer.toString();
    }

    static String valueOf(int i) {
        return String.valueOf(i);
    }

    static int length(String s) {
        return s.length();
    }

    static AlertDialog create(AlertDialog.Builder builder) {
        return builder.create();
    }

    static void setBackgroundDrawable(Window window, Drawable drawable) {
        window.setBackgroundDrawable(drawable);
    }

    static Uri parseUri(String uri) {
        return Uri.parse(uri);
    }

    static Intent setData(Intent intent, Uri data) {
        return intent.setData(data);
    }

    static Intent putExtra(Intent intent, String name, String value) {
        return intent.putExtra(name, value);
    }
}
