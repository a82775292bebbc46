// com.bumptech.glide.request.RequestOptions under the name images.RequestOptionsBuilder; build = centerCrop (see imageloading.ImageRequestOptions).
package images;

import com.bumptech.glide.request.BaseRequestOptions;

public class RequestOptionsBuilder extends BaseRequestOptions<RequestOptionsBuilder> {
    public RequestOptionsBuilder build() {
        return centerCrop();
    }
}
