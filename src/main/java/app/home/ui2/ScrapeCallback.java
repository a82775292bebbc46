/*
 * Parses a scraped HTML page into EntryItem entries for a CategoryFragment. The body is parsed
 * with Jsoup and narrowed by a CSS selector. The selected markup is then scanned with a regular
 * expression whose first group holds JSON, and each object in that JSON's array adds one item.
 * After a response of any kind, ApplyPageRunnable is posted to the UI thread to hide the loading
 * views and show the items. A network failure only hides those views.
 */
package app.home.ui2;

import android.view.View;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.EntryItem;
import crypto.StringDecoder;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ScrapeCallback implements Callback {
    public final CategoryFragment fragment;

    public ScrapeCallback(CategoryFragment categoryFragment) {
        fragment = categoryFragment;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // A detached fragment has no activity, so nothing is posted and the views are left as they
        // are.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(() -> {
                fragment.progressBar.setVisibility(View.GONE);
                fragment.loadingView.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String body = response.body().string();
                Elements elements = Jsoup.parse(body).select(StringDecoder.decode(8836640522181179262L));
                String srcDecoded = StringDecoder.decode(8836640380447258494L);
                System.out.println(srcDecoded + elements);
                String subDecoded = StringDecoder.decode(8836640350382487422L);
                String replacement = StringDecoder.decode(8836640303137847166L);
                String elementString = elements.toString();
                System.out.println(subDecoded + elementString);
                // DOTALL lets a match span line breaks in the serialized element markup.
                Pattern pattern = Pattern.compile(replacement, Pattern.DOTALL);
                Matcher matcher = pattern.matcher(elementString);
                while (matcher.find()) {
                    String group = matcher.group(1);
                    System.out.println(group);
                    // A match whose group is not valid JSON, or lacks an expected key, is logged
                    // and skipped. Items already added from that match stay, and the next match is
                    // still tried.
                    try {
                        JSONObject jsonObject = new JSONObject(group);
                        JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836640075504580478L));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            JSONObject data = obj.getJSONObject(StringDecoder.decode(8836640006785103742L));
                            String title = data.getString(StringDecoder.decode(8836639985310267262L));
                            // Title text that matches the decoded pattern is replaced before the
                            // item is built.
                            title = title.replaceAll(StringDecoder.decode(8836639963835430782L), StringDecoder.decode(8836639877936084862L));
                            String imageUrl = data.getString(StringDecoder.decode(8836639873641117566L));
                            String linkUrl = data.getString(StringDecoder.decode(8836639856461248382L));
                            System.out.println(StringDecoder.decode(8836639830691444606L) + title);
                            System.out.println(StringDecoder.decode(8836639800626673534L) + imageUrl);
                            System.out.println(StringDecoder.decode(8836639774856869758L) + linkUrl);
                            // EntryItem takes the link first, then the title, then the image. The
                            // list is filled here before ApplyPageRunnable is posted to the UI
                            // thread.
                            fragment.items.add(new EntryItem(linkUrl, title, imageUrl));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // A failed status still reads the body, and ApplyPageRunnable is still posted
                // below, so the loading views are hidden.
                response.body().string();
            }
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new ApplyPageRunnable(this));
            }
        } catch (Exception ex) {
            // Any other exception, such as a null body, also posts ApplyPageRunnable when an
            // activity is present.
            ex.printStackTrace();
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new ApplyPageRunnable(this));
            }
        }
    }
}
