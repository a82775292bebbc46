/*
 * Success callback of the news request. It copies the title, link, cover, date and summary of each
 * array entry into a RawFields item and appends it to the fragment's newsItems. It then hides the
 * spinner and puts a new NewsAdapter with a vertical LinearLayoutManager on the list.
 */
package app.feed2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.anime.adapters.NewsAdapter;
import app.model.RawFields;
import app.strings.StringDecoder;
import com.android.volley.Response;

public final class NewsResponseHandler implements Response.Listener {

    public final NewsFragment fragment;

    public NewsResponseHandler(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object result) {
        JSONArray response = (JSONArray) result;

        for (int i = 0; i < response.length(); i++) {
            // The try sits inside the loop, so an entry missing any of the five keys is skipped on
            // its own and the rest of the array is still read. An item is added only after all
            // five reads succeed.
            try {
                JSONObject object = response.getJSONObject(i);
                RawFields items = new RawFields();

                String title = object.getString(StringDecoder.decode(8836935221362194302L));
                String link = object.getString(StringDecoder.decode(8836935195592390526L));
                String cover = object.getString(StringDecoder.decode(8836935178412521342L));
                String date = object.getString(StringDecoder.decode(8836935156937684862L));
                String summary = object.getString(StringDecoder.decode(8836935131167881086L));

                items.title = title;
                items.link = link;
                items.cover = cover;
                items.date = date;
                items.summary = summary;

                fragment.newsItems.add(items);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // An empty array leaves the list empty but still hides the spinner and sets the adapter.
        fragment.progressBar.setVisibility(View.GONE);

        NewsAdapter adapter = new NewsAdapter(fragment.requireContext(), fragment.newsItems);
        fragment.newsList.setAdapter(adapter);
        fragment.newsList.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));

    }

}
