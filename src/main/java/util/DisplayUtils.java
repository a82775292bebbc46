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

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * R8-outlined helpers of the list, display, image and script shapes. Each shape has one body here;
 * the other names of a shape, here and in the other helper holders, hand on to it.
 */
public final class DisplayUtils {

    /** Fixes the list's size as asked and gives a vertical (1) or horizontal (0) layout manager. */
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

    public static RequestOptions getConfig(List<?> items) {
        return newRequestOptions(items);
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
}
