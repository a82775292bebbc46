// com.bumptech.glide.request.RequestOptions under the name image.ImageOptions; build = centerCrop (see imageloading.ImageRequestOptions).
package image;

import com.bumptech.glide.request.BaseRequestOptions;

public class ImageOptions extends BaseRequestOptions<ImageOptions> {
    public ImageOptions build() {
        return centerCrop();
    }
}
