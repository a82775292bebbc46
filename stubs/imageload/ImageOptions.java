// com.bumptech.glide.request.RequestOptions under the name imageload.ImageOptions; applyDefaults = centerCrop (see imageloading.ImageRequestOptions).
package imageload;

import com.bumptech.glide.request.BaseRequestOptions;

public class ImageOptions extends BaseRequestOptions<ImageOptions> {
    public ImageOptions applyDefaults() {
        return centerCrop();
    }
}
