// com.bumptech.glide.request.RequestOptions under its R8 name a7.g_2: l = placeholder, g = centerCrop (see imageloading.ImageRequestOptions).
package a7;

import com.bumptech.glide.request.BaseRequestOptions;

public class g_2 extends BaseRequestOptions<g_2> {
    public g_2 l(int resourceId) {
        return placeholder(resourceId);
    }

    public g_2 g() {
        return centerCrop();
    }
}
