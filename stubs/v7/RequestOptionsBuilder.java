// com.bumptech.glide.request.RequestOptions under the name v7.RequestOptionsBuilder; build/applyDefaults/withDefaults = centerCrop (see imageloading.ImageRequestOptions), withPlaceholder = placeholder.
package v7;

import com.bumptech.glide.request.BaseRequestOptions;

public class RequestOptionsBuilder extends BaseRequestOptions<RequestOptionsBuilder> {
    public RequestOptionsBuilder build() {
        return centerCrop();
    }

    public RequestOptionsBuilder applyDefaults() {
        return centerCrop();
    }

    public RequestOptionsBuilder withDefaults() {
        return centerCrop();
    }

    public RequestOptionsBuilder withPlaceholder(int resourceId) {
        return placeholder(resourceId);
    }
}
