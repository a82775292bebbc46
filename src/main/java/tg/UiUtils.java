package tg;

import android.graphics.Point;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.view.Display;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.request.RequestOptions;
import n6.InsetsListener;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class UiUtils {
    public static void applyInsets(int selector, View view) {
        ui.UiUtils.applyInsets(selector, view);
    }

    public static void applyContentInsets(int selector, View view) {
        ui.UiUtils.applyInsets(selector, view);
    }

    public static void applyWindowInsets(int selector, View view) {
        ui.UiUtils.applyInsets(selector, view);
    }

    public static Point getDisplaySize(Display display) {
        return util.DisplayUtils.toDisplaySize(display);
    }

    public static Point getScreenSize(Display display) {
        return util.DisplayUtils.toDisplaySize(display);
    }

    public static Point screenSize(Display display) {
        return util.DisplayUtils.toDisplaySize(display);
    }

    public static LinearLayoutManager createLinearLayoutManager(RecyclerView recyclerView, boolean fixedSize, int orientation) {
        return util.DisplayUtils.createLayoutManager(recyclerView, fixedSize, orientation);
    }

    public static RequestOptions baseRequestOptions() {
        return util.DisplayUtils.newDefaultConfig();
    }

    public static RequestOptions createOptions() {
        return util.DisplayUtils.newDefaultConfig();
    }

    public static RequestOptions createRequestOptions() {
        return util.DisplayUtils.newDefaultConfig();
    }

    public static RequestOptions defaultImageOptions() {
        return util.DisplayUtils.newDefaultConfig();
    }

    public static RequestOptions defaultOptions() {
        return util.DisplayUtils.newDefaultConfig();
    }

    public static RequestOptions imageOptions() {
        return util.DisplayUtils.newDefaultConfig();
    }

    public static RequestOptions newImageOptions() {
        return util.DisplayUtils.newDefaultConfig();
    }

    public static RequestOptions newRequestOptions() {
        return util.DisplayUtils.newDefaultConfig();
    }

    public static NetworkRequest createNetworkRequest() {
        // Any network with internet access; the callback shows or hides the no-internet view.
        return new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
    }
}
