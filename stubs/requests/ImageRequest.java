// An image request for images.ImageLoader (Glide underneath): url = the image address, into = the target view, build = the finished request.
package requests;

import android.content.Context;
import android.widget.ImageView;

public class ImageRequest {
    public final Context context;
    public String url;
    public ImageView target;

    public ImageRequest(Context context) {
        this.context = context;
    }

    public void into(ImageView target) {
        this.target = target;
    }

    public ImageRequest build() {
        return this;
    }
}
