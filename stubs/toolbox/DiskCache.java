// com.android.volley.toolbox.DiskBasedCache under the name toolbox.DiskCache, as app.network.RequestQueue takes it.
package toolbox;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class DiskCache extends DiskBasedCache {
    public DiskCache(File root) {
        super(root);
    }
}
