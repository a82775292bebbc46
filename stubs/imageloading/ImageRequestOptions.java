// com.bumptech.glide.request.RequestOptions under the name imageloading.ImageRequestOptions; build/withDefaults/applyDefaults = the one no-arg option R8 left unnamed, taken as centerCrop (as the files that name it call it).
package imageloading;

import com.bumptech.glide.request.BaseRequestOptions;

public class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> implements ImageConfig {
    @Override
    public ImageRequestOptions build() {
        return centerCrop();
    }

    public ImageRequestOptions withDefaults() {
        return centerCrop();
    }

    public ImageRequestOptions applyDefaults() {
        return centerCrop();
    }
}
