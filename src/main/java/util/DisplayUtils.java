package util;

import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.request.RequestOptions;
import cg.w_2;
import crypto.StringDecoder;
import g2.c_2;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * R8-outlined helpers of the list, display, image and script shapes. Each shape has one body here;
 * the other names of a shape, here and in the other helper holders, hand on to it.
 */
public final class DisplayUtils implements com.android.volley.Response.ErrorListener {

    /** As a Volley error listener (Episeod_Activity_PO's episode request): the error is dropped, the list stays as it is. */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }

    /** Fixes the list's size as asked and gives a vertical (1) or horizontal (0) layout manager. */
    /** A row view inflated for a list (app.scrape.MiscUtils holds this shape). */
    public static View inflateView(ViewGroup parent, int layoutResId, ViewGroup root, boolean attachToRoot) {
        return app.scrape.MiscUtils.inflateView(parent, layoutResId, root, attachToRoot);
    }

    public static LinearLayoutManager createLayoutManager(RecyclerView recyclerView, boolean fixedSize, int orientation) {
        recyclerView.setHasFixedSize(fixedSize);
        return new LinearLayoutManager(recyclerView.getContext(), orientation, false);
    }

    public static LinearLayoutManager createLinearLayoutManager(RecyclerView recyclerView, boolean fixedSize, int orientation) {
        return createLayoutManager(recyclerView, fixedSize, orientation);
    }

    public static LinearLayoutManager fixedLinearLayout(RecyclerView recyclerView, boolean fixedSize, int orientation) {
        return createLayoutManager(recyclerView, fixedSize, orientation);
    }

    public static LinearLayoutManager setupList(RecyclerView recyclerView, boolean fixedSize, int orientation) {
        return createLayoutManager(recyclerView, fixedSize, orientation);
    }

    public static LinearLayoutManager prepareLayoutManager(RecyclerView recyclerView, boolean fixedSize, int orientation) {
        return createLayoutManager(recyclerView, fixedSize, orientation);
    }

    public static LinearLayoutManager newLinearLayoutManager(RecyclerView recyclerView, boolean fixedSize, int orientation) {
        return createLayoutManager(recyclerView, fixedSize, orientation);
    }

    public static LinearLayoutManager linearLayoutManager(RecyclerView recyclerView, boolean fixedSize, int orientation) {
        return createLayoutManager(recyclerView, fixedSize, orientation);
    }

    /** The display's size in pixels; callers divide its x by a cell width to get a span count. */
    public static Point toDisplaySize(Display display) {
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    public static Point getDisplaySize(Display display) {
        return toDisplaySize(display);
    }

    public static Point getSize(Display display) {
        return toDisplaySize(display);
    }

    /** Fresh image options for an adapter; the adapter's list is not read. */
    public static RequestOptions newRequestOptions(List<?> items) {
        return new RequestOptions();
    }

    public static RequestOptions newDefaultConfig() {
        return new RequestOptions();
    }

    public static RequestOptions requestFor(List<?> items) {
        return newRequestOptions(items);
    }

    public static RequestOptions createRequestOptions(List<?> items) {
        return newRequestOptions(items);
    }

    public static RequestOptions buildOptions(List<?> items) {
        return newRequestOptions(items);
    }

    public static RequestOptions createOptions(List<?> items) {
        return newRequestOptions(items);
    }

    public static RequestOptions newImageOptions(List<?> items) {
        return newRequestOptions(items);
    }

    public static RequestOptions glideRequests(List<?> items) {
        return newRequestOptions(items);
    }

    /** The same, under the name some adapters call. */
    public static RequestOptions getConfig(List<?> items) {
        return new RequestOptions();
    }

    public static RequestOptions buildRequest(List<?> items) {
        return newRequestOptions(items);
    }

    /** Loads a slider page's image with the options and adds the page to the pager's container. */
    public static void loadInto(RequestBuilder<?> request, BaseRequestOptions<?> options, ImageView imageView, ViewGroup container, View page) {
        request.apply(options).into(imageView);
        container.addView(page);
    }

    public static void into(RequestBuilder<?> request, BaseRequestOptions<?> options, ImageView imageView, ViewGroup container, View page) {
        loadInto(request, options, imageView, container, page);
    }

    public static void loadAndAddPage(RequestBuilder<?> request, BaseRequestOptions<?> options, ImageView imageView, ViewGroup container, View page) {
        loadInto(request, options, imageView, container, page);
    }

    public static void loadImage(RequestBuilder<?> request, BaseRequestOptions<?> options, ImageView imageView, ViewGroup container, View page) {
        loadInto(request, options, imageView, container, page);
    }

    public static void loadImageAndAddView(RequestBuilder<?> request, BaseRequestOptions<?> options, ImageView imageView, ViewGroup container, View page) {
        loadInto(request, options, imageView, container, page);
    }

    public static void loadIntoAndAttach(RequestBuilder<?> request, BaseRequestOptions<?> options, ImageView imageView, ViewGroup container, View page) {
        loadInto(request, options, imageView, container, page);
    }

    /**
     * Unpacks a script packed as eval(function(p,a,c,k,e,d){...}('payload',radix,count,'w|o|r|d|s'
     * .split('|'))): each word of the payload is a number in the radix that indexes the word list.
     * Text that holds no packed script comes back unchanged, so the host patterns run on it as is.
     */
    public static String unpackScript(String script) {
        Matcher packed = Pattern.compile("\\}\\s*\\('(.*)',\\s*(\\d+),\\s*(\\d+),\\s*'(.*?)'\\.split\\('\\|'\\)", Pattern.DOTALL).matcher(script);
        if (!packed.find()) {
            return script;
        }
        String payload = packed.group(1).replace("\\'", "'");
        int radix = Integer.parseInt(packed.group(2));
        String[] words = packed.group(4).split("\\|", -1);
        Matcher word = Pattern.compile("\\b\\w+\\b").matcher(payload);
        StringBuffer out = new StringBuffer();
        while (word.find()) {
            int index = parseIndex(word.group(), radix);
            String replacement = index >= 0 && index < words.length && !words[index].isEmpty() ? words[index] : word.group();
            word.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        word.appendTail(out);
        return out.toString();
    }

    // Digits 0-9, a-z, A-Z as the packer writes them (radix up to 62); -1 for anything else.
    private static int parseIndex(String token, int radix) {
        String digits = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        int value = 0;
        for (char c : token.toCharArray()) {
            int digit = digits.indexOf(c);
            if (digit < 0 || digit >= radix) {
                return -1;
            }
            value = value * radix + digit;
        }
        return value;
    }

    public static String decodeScript(String script) {
        return unpackScript(script);
    }

    public static String normalize(String script) {
        return unpackScript(script);
    }

    public static String normalizeUrl(String script) {
        return unpackScript(script);
    }

    public static String encode(String script) {
        return unpackScript(script);
    }

    public static String unescape(String script) {
        return unpackScript(script);
    }

    /** The value at weight between start and end: (end - start) * weight + offset. */
    public static float interpolate(float end, float start, float weight, float offset) {
        return (end - start) * weight + offset;
    }

    // ---- OkHttp and Fast Android Networking shapes ----
    public static <B extends w_2.Base<B, R>, R extends w_2> R addHeader(B builder, String name, String value, B sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R completeRequest(B builder, String name, String value, B sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R attachHeader(B builder, String name, String value, B sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R buildWithHeader(B builder, String name, String value, B sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R buildWithHeaders(B builder, String name, String value, B sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R executeRequestAt(B builder, String name, String value, B sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R newRequest(B builder, String name, String value, B sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R postRequest(B builder, String name, String value, B sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R sendRequest(B builder, String name, String value, B sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R submitRequest(B builder, String name, String value, B sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R withHeader(B builder, String name, String value, B sameBuilder) {
        return builder.addHeader(name, value).build();
    }

    public static <R extends c_2<?>> R addHeader(c_2.a_2<?> builder, String name, String value, c_2.a_2<?> sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <R extends c_2<?>> R completeRequest(c_2.a_2<?> builder, String name, String value, c_2.a_2<?> sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <R extends c_2<?>> R attachHeader(c_2.a_2<?> builder, String name, String value, c_2.a_2<?> sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <R extends c_2<?>> R buildWithHeader(c_2.a_2<?> builder, String name, String value, c_2.a_2<?> sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <R extends c_2<?>> R buildWithHeaders(c_2.a_2<?> builder, String name, String value, c_2.a_2<?> sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <R extends c_2<?>> R executeRequestAt(c_2.a_2<?> builder, String name, String value, c_2.a_2<?> sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <R extends c_2<?>> R newRequest(c_2.a_2<?> builder, String name, String value, c_2.a_2<?> sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <R extends c_2<?>> R postRequest(c_2.a_2<?> builder, String name, String value, c_2.a_2<?> sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <R extends c_2<?>> R sendRequest(c_2.a_2<?> builder, String name, String value, c_2.a_2<?> sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <R extends c_2<?>> R submitRequest(c_2.a_2<?> builder, String name, String value, c_2.a_2<?> sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <R extends c_2<?>> R buildRequest(long key, c_2.a_2<?> builder, String value, c_2.a_2<?> sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <R extends c_2<?>> R buildRequest(c_2.a_2<?> builder, String name, String value, c_2.a_2<?> sameBuilder) {
        return withHeader(builder, name, value, sameBuilder);
    }

    public static <R extends c_2<?>> R withHeader(c_2.a_2<?> builder, String name, String value, c_2.a_2<?> sameBuilder) {
        builder.addHeader(name, value);
        return requestOf(builder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R attachEncodedHeader(long key, B builder, String value, B sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R buildKeyedRequest(long key, B builder, String value, B sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R buildRequestById(long key, B builder, String value, B sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R buildWithDecodedHeader(long key, B builder, String value, B sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R buildWithHeader(long key, B builder, String value, B sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R buildWithReferer(long key, B builder, String value, B sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R executeRequest(long key, B builder, String value, B sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R newRequestWithKey(long key, B builder, String value, B sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R sendRequestById(long key, B builder, String value, B sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R submitTagged(long key, B builder, String value, B sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R withDecodedHeader(long key, B builder, String value, B sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <B extends w_2.Base<B, R>, R extends w_2> R withReferer(long key, B builder, String value, B sameBuilder) {
        return withHeader(builder, StringDecoder.decode(key), value, sameBuilder);
    }

    public static <R extends c_2<?>> R attachEncodedHeader(long key, c_2.a_2<?> builder, String value, c_2.a_2<?> sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <R extends c_2<?>> R buildKeyedRequest(long key, c_2.a_2<?> builder, String value, c_2.a_2<?> sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <R extends c_2<?>> R buildRequestById(long key, c_2.a_2<?> builder, String value, c_2.a_2<?> sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <R extends c_2<?>> R buildWithDecodedHeader(long key, c_2.a_2<?> builder, String value, c_2.a_2<?> sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <R extends c_2<?>> R buildWithHeader(long key, c_2.a_2<?> builder, String value, c_2.a_2<?> sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <R extends c_2<?>> R buildWithReferer(long key, c_2.a_2<?> builder, String value, c_2.a_2<?> sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <R extends c_2<?>> R executeRequest(long key, c_2.a_2<?> builder, String value, c_2.a_2<?> sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <R extends c_2<?>> R newRequestWithKey(long key, c_2.a_2<?> builder, String value, c_2.a_2<?> sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <R extends c_2<?>> R sendRequestById(long key, c_2.a_2<?> builder, String value, c_2.a_2<?> sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <R extends c_2<?>> R submitTagged(long key, c_2.a_2<?> builder, String value, c_2.a_2<?> sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <R extends c_2<?>> R withDecodedHeader(long key, c_2.a_2<?> builder, String value, c_2.a_2<?> sameBuilder) {
        return withReferer(key, builder, value, sameBuilder);
    }

    public static <R extends c_2<?>> R withReferer(long key, c_2.a_2<?> builder, String value, c_2.a_2<?> sameBuilder) {
        return withHeader(builder, StringDecoder.decode(key), value, sameBuilder);
    }

    public static String putHeader(long nameKey, w_2.Base<?, ?> builder, String value, long nextKey) {
        builder.addHeader(StringDecoder.decode(nameKey), value);
        return StringDecoder.decode(nextKey);
    }

    public static String addHeader(long nameKey, w_2.Base<?, ?> builder, String value, long nextKey) {
        return putHeader(nameKey, builder, value, nextKey);
    }

    public static String applyHeader(long nameKey, w_2.Base<?, ?> builder, String value, long nextKey) {
        return putHeader(nameKey, builder, value, nextKey);
    }

    public static String buildTag(long nameKey, w_2.Base<?, ?> builder, String value, long nextKey) {
        return putHeader(nameKey, builder, value, nextKey);
    }

    public static String deriveKey(long nameKey, w_2.Base<?, ?> builder, String value, long nextKey) {
        return putHeader(nameKey, builder, value, nextKey);
    }

    public static String putHeaderAndDecode(long nameKey, w_2.Base<?, ?> builder, String value, long nextKey) {
        return putHeader(nameKey, builder, value, nextKey);
    }

    public static String resolveHeaderName(long nameKey, w_2.Base<?, ?> builder, String value, long nextKey) {
        return putHeader(nameKey, builder, value, nextKey);
    }

    public static String resolveUrl(long nameKey, w_2.Base<?, ?> builder, String value, long nextKey) {
        return putHeader(nameKey, builder, value, nextKey);
    }

    public static String signRequest(long nameKey, w_2.Base<?, ?> builder, String value, long nextKey) {
        return putHeader(nameKey, builder, value, nextKey);
    }

    public static String putHeader(long nameKey, c_2.a_2<?> builder, String value, long nextKey) {
        builder.addHeader(StringDecoder.decode(nameKey), value);
        return StringDecoder.decode(nextKey);
    }

    public static String addHeader(long nameKey, c_2.a_2<?> builder, String value, long nextKey) {
        return putHeader(nameKey, builder, value, nextKey);
    }

    public static String applyHeader(long nameKey, c_2.a_2<?> builder, String value, long nextKey) {
        return putHeader(nameKey, builder, value, nextKey);
    }

    public static String buildTag(long nameKey, c_2.a_2<?> builder, String value, long nextKey) {
        return putHeader(nameKey, builder, value, nextKey);
    }

    public static String deriveKey(long nameKey, c_2.a_2<?> builder, String value, long nextKey) {
        return putHeader(nameKey, builder, value, nextKey);
    }

    public static String putHeaderAndDecode(long nameKey, c_2.a_2<?> builder, String value, long nextKey) {
        return putHeader(nameKey, builder, value, nextKey);
    }

    public static String resolveHeaderName(long nameKey, c_2.a_2<?> builder, String value, long nextKey) {
        return putHeader(nameKey, builder, value, nextKey);
    }

    public static String resolveUrl(long nameKey, c_2.a_2<?> builder, String value, long nextKey) {
        return putHeader(nameKey, builder, value, nextKey);
    }

    public static String signRequest(long nameKey, c_2.a_2<?> builder, String value, long nextKey) {
        return putHeader(nameKey, builder, value, nextKey);
    }

    // The request of a Fast Android Networking builder, of the request class its callers name.
    @SuppressWarnings("unchecked")
    private static <R extends c_2<?>> R requestOf(c_2.a_2<?> builder) {
        if (builder instanceof network.HttpRequest.HttpRequestBuilder) {
            return (R) new network.HttpRequest<>(builder);
        }
        return (R) new c_2<>(builder);
    }
}
