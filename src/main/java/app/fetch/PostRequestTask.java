package app.fetch;

import android.util.Log;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

import crypto.StringDecoder;

import imageloading.StringUtils;

import java.net.URI;
import java.net.URISyntaxException;
import okhttp3.FormBody;

/**
 * Posts the four values found by DetailCallback2 as a form to an endpoint on the page's own host.
 * HtmlParseCallback parses the reply.
 */
public final class PostRequestTask implements Runnable {
    public final DetailCallback2 owner;
    public final String title;
    public final String slug;
    public final String category;
    public final String source;

    public PostRequestTask(DetailCallback2 owner, String str, String str2, String str3, String str4) {
        this.owner = owner;
        this.title = str;
        this.slug = str2;
        this.category = str3;
        this.source = str4;
    }

    @Override
    public final void run() {
        // Scheme and host of the page URL, with a four-character host prefix removed
        String baseUrl = null;
        try {
            URI uri = new URI(owner.url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            // If the URL fails to parse, or has no scheme or host, baseUrl stays null.
            if (scheme != null && host != null) {
                if (host.startsWith(StringDecoder.decode(8836135751854749566L))) {
                    // When the host starts with the decoded prefix, its first four characters are
                    // dropped.
                    host = host.substring(4);
                }
                baseUrl = scheme + StringDecoder.decode(8836135769034618750L) + host;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        Log.d(StringDecoder.decode(8836175188244461438L), baseUrl);

        // ✅ build full endpoint
        String url = StringUtils.appendDecoded(8836175136704853886L, new StringBuilder().append(baseUrl));

        Server_Activity_ZD activity = owner.activity;

        cg.u_2 httpClient = new cg.u_2();

        FormBody.Builder f_body = new FormBody.Builder();
        // The form fields are title, slug, category and source, in that order.
        f_body.add(StringDecoder.decode(8836135880703768446L), title);
        f_body.add(StringDecoder.decode(8836135867818866558L), slug);
        f_body.add(StringDecoder.decode(8836135824869193598L), category);
        f_body.add(StringDecoder.decode(8836135803394357118L), source);

        FormBody build = f_body.build();

        cg.w_2.a_2 requestBuilder = new cg.w_2.a_2();
        requestBuilder.e(url);
        requestBuilder.d("POST", build);

        // The request URL is also handed to the callback, which uses it to derive the episode
        // number.
        httpClient.b(requestBuilder.b()).f(new HtmlParseCallback(activity, url));
    }
}
