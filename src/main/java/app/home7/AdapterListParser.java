/*
 * Turns a JSON response into AnimeItem entries appended to the fragment's nowItems, then binds
 * nowItems to the fragment's animeList as a horizontal list. Each element's image and path become
 * absolute by prefixing the fragment's itemUrl or itemTitle, chosen by whether the element's type
 * contains a decoded marker. Binding follows parsing and runs only while the fragment still has an
 * activity.
 */
package app.home7;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.home6.AnimeAdapter;
import app.network.Response;
import crypto.StringDecoder;
import app.model.AnimeItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdapterListParser implements Response.Listener {
    public final HomeFragment fragment;

    public AdapterListParser(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object obj) {
        String imageUrl;
        String link;
        JSONObject jsonObject = (JSONObject) obj;
        try {
            JSONArray array = jsonObject.getJSONArray(StringDecoder.decode(8837028331958204286L));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                String title = item.getString(StringDecoder.decode(8837028310483367806L));
                String image = item.getString(StringDecoder.decode(8837028289008531326L));
                String path = item.getString(StringDecoder.decode(8837028263238727550L));
                String detail = item.getString(StringDecoder.decode(8837028241763891070L));
                String type = item.getString(StringDecoder.decode(8837028177339381630L));
                // The itemUrl branch prefixes image only when it contains a decoded substring,
                // while link always gets the prefix.
                if (type.contains(StringDecoder.decode(8837028112914872190L))) {
                    imageUrl = image.contains(StringDecoder.decode(8837028087145068414L)) ? this.fragment.itemUrl + image : image;
                    link = this.fragment.itemUrl + path;
                } else {
                    if (image.contains(StringDecoder.decode(8837027979770886014L))) {
                        // replaceAll reads its first argument as a regular expression, not as a
                        // literal.
                        imageUrl = this.fragment.itemTitle + image.replaceAll(StringDecoder.decode(8837028039900428158L), StringDecoder.decode(8837027949706114942L));
                    } else {
                        imageUrl = image;
                    }
                    link = this.fragment.itemTitle + path;
                }
                Log.d(StringDecoder.decode(8837027941116180350L), image);
                Log.d(StringDecoder.decode(8837027898166507390L), title);
                // Nothing here clears nowItems, so each response appends after the items of
                // earlier ones.
                this.fragment.nowItems.add(new AnimeItem(imageUrl, title, link, detail, type));
            }
            if (this.fragment.getActivity() != null) {
                HomeFragment homeFragment = this.fragment;
                ArrayList<AnimeItem> arrayList = homeFragment.nowItems;
                Context context = this.fragment.requireContext();
                AnimeAdapter animeAdapter = new AnimeAdapter(context, arrayList);
                // Stored in sliderAdapter, which ResultsViewUpdater also overwrites; whichever of
                // the two runs later owns that field.
                homeFragment.sliderAdapter = animeAdapter;
                this.fragment.animeList.setAdapter(animeAdapter);
                this.fragment.requireContext();
                this.fragment.animeList.setLayoutManager(new LinearLayoutManager(this.fragment.animeList.getContext(), LinearLayoutManager.HORIZONTAL, false));
                this.fragment.sliderAdapter.notifyDataSetChanged();
                this.fragment.animeList.setHasFixedSize(true);
            }
        } catch (JSONException e) {
            // A missing key or malformed element stops the loop there; items already added stay in
            // nowItems, but no adapter is built.
            e.printStackTrace();
        }
    }
}
