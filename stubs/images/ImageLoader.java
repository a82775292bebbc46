// An image loader (ImageLoader / ImageRequest / ImageLoaderBuilder, as Server_CM's Info screen names them) handing on to Glide: load = load the request's URL into its target view.
package images;

import android.content.Context;

import com.bumptech.glide.Glide;

import requests.ImageRequest;

public class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void load(ImageRequest request) {
        Glide.with(context).load(request.url).into(request.target);
    }
}
