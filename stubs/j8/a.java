// com.bumptech.glide.module.AppGlideModule under its R8 name j8.a: b = registerComponents; a = a no-arg hook that nothing calls.
package j8;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

public abstract class a extends AppGlideModule {
    public void a() {
    }

    public void b(Context context, Glide glide, Registry registry) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        b(context, glide, registry);
    }
}
