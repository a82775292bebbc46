// The app's own R8-outlined helpers that R8 placed in com.bumptech.glide (not a Glide class): G = the context check before the network callback, n = whether a network is connected.
package com.bumptech.glide;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public final class c_2 {
    public static void G(Context context) {
        Objects.requireNonNull(context);
    }

    public static boolean n(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
