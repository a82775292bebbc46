package com.dravinor.day;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public final class MyAppGlideModule extends j8.a {
    @Override
    public final void a() {
        throw null;
    }

    @Override
    public final void b(Context context, Glide glide, Registry registry) {
        throw null;
    }
}
