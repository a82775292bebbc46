/*
 * Glide module whose two methods, including the registerComponents override Glide calls, each
 * throw a NullPointerException as soon as they run.
 */
package com.dravinor.day;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {
    public final void a() {
        throw null;
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        throw null;
    }
}
