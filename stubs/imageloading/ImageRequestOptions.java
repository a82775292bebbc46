// com.bumptech.glide.request.RequestOptions under the name imageloading.ImageRequestOptions: an a7.g_2, so that one options object fits the fields of either name; build/withDefaults/applyDefaults/apply() = the one no-arg option R8 left unnamed, taken as centerCrop (as the files that name it call it).
package imageloading;

public class ImageRequestOptions extends a7.g_2 implements ImageConfig {
    @Override
    public ImageRequestOptions placeholder(int resourceId) {
        return (ImageRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public ImageRequestOptions l(int resourceId) {
        return placeholder(resourceId);
    }

    @Override
    public ImageRequestOptions g() {
        return (ImageRequestOptions) centerCrop();
    }

    @Override
    public ImageRequestOptions build() {
        return g();
    }

    public ImageRequestOptions withDefaults() {
        return g();
    }

    public ImageRequestOptions applyDefaults() {
        return g();
    }

    public ImageRequestOptions apply() {
        return g();
    }
}
