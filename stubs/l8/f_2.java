// com.bumptech.glide.request.RequestOptions under its R8 name l8.f_2: t = placeholder, k = centerCrop (see imageloading.ImageRequestOptions).
package l8;

import com.bumptech.glide.request.BaseRequestOptions;

public class f_2 extends BaseRequestOptions<f_2> {
    public f_2 t(int resourceId) {
        return placeholder(resourceId);
    }

    public f_2 k() {
        return centerCrop();
    }
}
