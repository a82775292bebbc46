package tg;

import android.graphics.Point;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.view.Display;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cg.w_2;
import n6.InsetsListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public class UiUtils {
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

    public static RequestOptions createOptions() {
        return new RequestOptions();
    }

    public static RequestOptions baseRequestOptions() {
        return createOptions();
    }

    public static RequestOptions createRequestOptions() {
        return createOptions();
    }

    public static RequestOptions defaultImageOptions() {
        return createOptions();
    }

    public static RequestOptions defaultOptions() {
        return createOptions();
    }

    public static RequestOptions imageOptions() {
        return createOptions();
    }

    public static RequestOptions newRequestOptions() {
        return createOptions();
    }

    public static RequestOptions newImageOptions() {
        return ui.UiUtils.requestOptions();
    }

    public static NetworkRequest createNetworkRequest() {
        // Any network with internet access; the callback shows or hides the no-internet view.
        return new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
    }

    @SafeVarargs
    public static <B extends w_2.Base<?, ?>> B withHeader(String url, String name, String value, B... type) {
        B builder = core.HttpRequests.newRequest(url, type);
        builder.addHeader(name, value);
        return builder;
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R buildCall(B builder, String name, String value, B sameBuilder) {
        return util.DisplayUtils.withHeader(builder, name, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R addHeaderAndBuild(B builder, String name, String value, B sameBuilder) {
        return util.DisplayUtils.withHeader(builder, name, value, sameBuilder);
    }
}
