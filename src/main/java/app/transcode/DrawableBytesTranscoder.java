/*
 * Converts a Drawable resource to bytes by dispatching on its runtime type: bitmap drawables go to
 * the bitmap transcoder, GIF drawables to the GIF transcoder, and any other drawable gives null.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;


import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableBytesTranscoder
        implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(
            BitmapPool bitmapPool,
            BitmapBytesTranscoder bitmapTranscoder,
            ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped in a new BitmapResource tied to the pool, so when the bitmap
            // transcoder recycles that wrapper the bitmap goes back to the pool.
            return bitmapTranscoder.transcode(
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool),
                    options);
        } else if (drawable instanceof GifDrawable) {
            // The instanceof check above is what makes this unchecked cast hold; the resource is
            // passed on unchanged.
            return gifTranscoder.transcode(
                    (Resource<GifDrawable>) (Resource<?>) toTranscode,
                    options);
        } else {
            // Callers must handle null for drawables that are neither type, such as color or
            // vector drawables.
            return null;
        }
    }
}
