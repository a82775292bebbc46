// The app's own R8-outlined helpers that R8 placed in android.support.v4.media.session (not a library class): p = new Glide request options, e = expand a bottom sheet and give the parent of its content view.
package android.support.v4.media.session;

import android.view.View;
import android.view.ViewParent;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class a {
    public static RequestOptions p() {
        return new RequestOptions();
    }

    public static ViewParent e(BottomSheetDialog dialog, int state, View view) {
        dialog.getBehavior().setState(state);
        return view.getParent();
    }
}
