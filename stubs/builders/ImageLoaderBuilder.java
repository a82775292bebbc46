// Builder of images.ImageLoader (Glide underneath).
package builders;

import android.content.Context;

import images.ImageLoader;

public class ImageLoaderBuilder {
    public final Context context;

    public ImageLoaderBuilder(Context context) {
        this.context = context;
    }

    public ImageLoader build() {
        return new ImageLoader(context);
    }
}
