package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;

// Outlined calls of this package's classes; decode hands on to StringDecoder.
class ObjectHelper {
    static int guardValue() {
        return -1;
    }

    static String decode(short[] values, int offset, int length, int xor) {
        return StringDecoder.decode(values, offset, length, xor);
    }

    static char charAt(String s, int i) {
        return s.charAt(i);
    }

    static int hash(String s) {
        return s.hashCode();
    }

    static Window getWindow(Dialog dialog) {
        return dialog.getWindow();
    }

    static void setCornerRadius(GradientDrawable shape, float radius) {
        shape.setCornerRadius(radius);
    }

    static AlertDialog.Builder setMessage(AlertDialog.Builder builder, CharSequence message) {
        return builder.setMessage(message);
    }

    static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
