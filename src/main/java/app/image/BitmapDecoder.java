/*
 * Decodes an ImageDecoder.Source into a pooled BitmapResource. The constructor binds each instance
 * to one process-wide HardwareConfigState, created lazily. decode passes through to decodeBitmap,
 * which gathers the decode options into a DefaultOnHeaderDecodedListener. It then lets
 * ImageDecoder.decodeBitmap produce the bitmap and wraps it with the subclass's bitmapPool.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import bitmap.BitmapImageDecoder;
import bitmap.BitmapResource;
import bitmap.DownsampleStrategy;
import bitmap.Downsampler;
import bitmap.HardwareConfigState;

import engine.Resource;

import java.io.IOException;

import load.DecodeFormat;
import load.Options;
import load.PreferredColorSpace;
import load.ResourceDecoder;

public abstract class BitmapDecoder<T> implements ResourceDecoder {
    public final HardwareConfigState hardwareConfigState;

    public BitmapDecoder() {
        // Lazily creates the shared instance.
        if (HardwareConfigState.instance == null) {
            synchronized (HardwareConfigState.class) {
                // Checked again under the lock so that two threads which both saw null create only
                // one instance.
                if (HardwareConfigState.instance == null) {
                    HardwareConfigState.instance = new HardwareConfigState();
                }
            }
        }
        this.hardwareConfigState = HardwareConfigState.instance;
    }

    public final BitmapResource decodeBitmap(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        final DecodeFormat decodeFormat = options.get(Downsampler.DECODE_FORMAT);
        final DownsampleStrategy downsampleStrategy = options.get(DownsampleStrategy.OPTION);
        // An unset hardware option counts as false instead of failing when null is unboxed.
        final boolean isHardwareConfigSafe = options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
        final PreferredColorSpace preferredColorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);
		DefaultOnHeaderDecodedListener listener = new DefaultOnHeaderDecodedListener(this, width, height, isHardwareConfigSafe, decodeFormat, downsampleStrategy, preferredColorSpace);
		// decodeBitmap requires the concrete decoder to be a BitmapImageDecoder; any other
		// subclass fails with ClassCastException here.
		BitmapImageDecoder bitmapImageDecoder = (BitmapImageDecoder) this;
        final Bitmap result =  ImageDecoder.decodeBitmap(source, listener);
        // The size message is built only when verbose logging is enabled for this tag.
        if (Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
            Log.v("BitmapImageDecoder", "Decoded [" + result.getWidth() + "x" + result.getHeight() + "] for [" + width + "x" + height + "]");
        }
        return new BitmapResource(result, bitmapImageDecoder.bitmapPool);
    }

    @Override
    public final boolean handles(Object o, Options options) {
        // Fails on sources of any other type.
        ImageDecoder.Source source = (ImageDecoder.Source) o;
        return true;
    }

    @Override
    public final Resource decode(Object o, int width, int height, Options options) throws IOException {
        return decodeBitmap((ImageDecoder.Source) o, width, height, options);
    }
}
