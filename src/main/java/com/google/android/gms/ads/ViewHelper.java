package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import java.io.ByteArrayOutputStream;

// Outlined calls of this package's classes; decode hands on to StringDecoder.
class ViewHelper {
    static int guardValue() {
        return -1;
    }

    static String decode(short[] values, int offset, int length, int xor) {
        return StringDecoder.decode(values, offset, length, xor);
    }

    static String emptyString() {
        return "";
    }

    static double random() {
        return Math.random();
    }

    static int indexOf(String s, char c) {
        return s.indexOf(c);
    }

    static void write(ByteArrayOutputStream stream, int b) {
        stream.write(b);
    }

    static SharedPreferences.Editor putInt(SharedPreferences.Editor editor, String key, int value) {
        return editor.putInt(key, value);
    }

    static AlertDialog.Builder setTitle(AlertDialog.Builder builder, CharSequence title) {
        return builder.setTitle(title);
    }

    static AlertDialog.Builder setNeutralButton(AlertDialog.Builder builder, CharSequence text, DialogInterface.OnClickListener listener) {
        return builder.setNeutralButton(text, listener);
    }

    static int parseColor(String color) {
        return Color.parseColor(color);
    }

    static void setColor(GradientDrawable shape, int color) {
        shape.setColor(color);
    }

    static void setStroke(GradientDrawable shape, int width, int color) {
        shape.setStroke(width, color);
    }

    static Intent setAction(Intent intent, String action) {
        return intent.setAction(action);
    }

    static Intent setType(Intent intent, String type) {
        return intent.setType(type);
    }

    static Intent createChooser(Intent intent, CharSequence title) {
        return Intent.createChooser(intent, title);
    }

    static void dismiss(DialogInterface dialog) {
        dialog.dismiss();
    }
}
