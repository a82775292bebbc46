// Glide's RequestOptions factory as imagedefaults.DefaultImageOptions names it: create = new options.
package imagedefaults;

import imageloading.ImageRequestOptions;

public final class DefaultImageOptions {
    public static ImageRequestOptions create() {
        return new ImageRequestOptions();
    }
}
