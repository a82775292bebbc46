// com.bumptech.glide.request.RequestOptions under its R8 name v7.f_2: j = placeholder, f = centerCrop (see imageloading.ImageRequestOptions).
package v7;

import com.bumptech.glide.request.BaseRequestOptions;

public class f_2 extends BaseRequestOptions<f_2> {
    public f_2 j(int resourceId) {
        return placeholder(resourceId);
    }

    public f_2 f() {
        return centerCrop();
    }
}
