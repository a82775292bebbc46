/*
 * Turns a decoded Bitmap into a byte array by compressing it as JPEG at full quality, then
 * recycles the source resource and wraps the bytes in a BytesResource.
 */
package app.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesTranscoder() {
        // JPEG has no alpha channel, so transparent areas of the bitmap are not kept in the output
        // bytes.
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        int quality = 100;
        this.format = format;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Compression occurs synchronously in transcode, so we can recycle once transcode
        // completes.
        toTranscode.get().compress(format, quality, os);
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}
