// com.bumptech.glide.request.RequestOptions under the name v7.RequestOptionsBuilder; build/applyDefaults = centerCrop (see imageloading.ImageRequestOptions).
package v7;

import com.bumptech.glide.request.BaseRequestOptions;

public class RequestOptionsBuilder extends BaseRequestOptions<RequestOptionsBuilder> {
    public RequestOptionsBuilder build() {
        return centerCrop();
    }

    public RequestOptionsBuilder applyDefaults() {
        return centerCrop();
    }
}
