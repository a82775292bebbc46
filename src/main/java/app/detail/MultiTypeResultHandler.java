/*
 * Extracts up to five labelled stream URLs from a page, using two regex steps and then a fixed
 * JSON path. f takes group 1 of the first match of one pattern over the response, then group 1 of
 * a second pattern over that text, and parses the result as a JSON array. From element 4 it
 * follows a nested object and array to their first entry. It checks five keys in order, and each
 * key present adds one ServerItem with its own fixed label. All of these items share one link
 * resolved from the query. The RecyclerView then gets a new adapter, and b hides the progress bar
 * on error.
 */
package app.detail;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import anime.episode.ServerAdapter;

import com.dravinor.day.Server_PO.Activity.Server_Activity_PO;

import crypto.StringDecoder;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.ServerItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeResultHandler implements k2.b_2 {
    public final Server_Activity_PO activity;
    public final String             query;

    public MultiTypeResultHandler(Server_Activity_PO activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final void f(String response) {
        Server_Activity_PO activity = this.activity;

        String pattern = StringDecoder.decode(8836566970866235262L);

        // With Pattern.MULTILINE, ^ and $ also match at line breaks.
        int flags = 8;

        // If the first pattern finds nothing, title1 stays null and the method ends without
        // touching the list or the progress bar.
        Matcher matcher = Pattern.compile(pattern, flags).matcher(response);
        String title1 = matcher.find() ? matcher.group(1) : null;

        // The first match is narrowed down by a second pattern
        String title3 = null;
        if (title1 != null) {

            String pattern2 = StringDecoder.decode(8836566867787020158L);
            int flags2 = 8;
            // The second pattern runs only over the text captured by the first, not over the whole
            // response.
            Matcher matcher2 = Pattern.compile(pattern2, flags2).matcher(title1);
            if (matcher2.find()) {
                title3 = matcher2.group(1);
            }
        }

        // If either regex step fails, everything below is skipped.
        if (title3 != null) {

            JSONArray array;
            JSONObject entry;
            try {
                String firstKey = StringDecoder.decode(8836566824837347198L);
                String secondKey = StringDecoder.decode(8836566794772576126L);
                String thirdKey = StringDecoder.decode(8836566764707805054L);
                String fourthKey = StringDecoder.decode(8836566734643033982L);
                String fifthKey = StringDecoder.decode(8836566704578262910L);

                // Index 4 means the array needs at least five elements. A shorter array, or one
                // whose element there is not an object, throws JSONException, which is caught
                // below.
                array = new JSONArray(title3);

                entry = array.getJSONObject(4);

                entry = entry.getJSONObject(StringDecoder.decode(8836566670218524542L));

                array = entry.getJSONArray(StringDecoder.decode(8836566640153753470L));

                // Only the first element of the inner array is read. Any further elements are
                // ignored.
                entry = array.getJSONObject(0);

                int flag = Server_Activity_PO.NO_FLAG;
                // One link is resolved from the query field before any item is built, and all
                // items below share it.
                String link = activity.resolveLink(query);

                Log.d(StringDecoder.decode(8836566610088982398L), link);

                ArrayList<ServerItem> items = activity.items;

                // The five checks are independent, so zero to five items are added, always in key
                // order. For example, an entry holding only the second and fifth keys adds two
                // items, with the second and fifth fixed labels.
                if (entry.has(firstKey)) {
                    items.add(new ServerItem(entry.getString(firstKey), StringDecoder.decode(8836566562844342142L), activity.toolbarTitle, activity.serverName, activity.quality, link));
                    Log.d(StringDecoder.decode(8836566519894669182L), entry.getString(firstKey));
                }

                if (entry.has(secondKey)) {
                    items.add(new ServerItem(entry.getString(secondKey), StringDecoder.decode(8836566502714799998L), activity.toolbarTitle, activity.serverName, activity.quality, link));
                    Log.d(StringDecoder.decode(8836566459765127038L), entry.getString(secondKey));
                }

                if (entry.has(thirdKey)) {
                    items.add(new ServerItem(entry.getString(thirdKey), StringDecoder.decode(8836566438290290558L), activity.toolbarTitle, activity.serverName, activity.quality, link));
                    Log.d(StringDecoder.decode(8836566395340617598L), entry.getString(thirdKey));
                }

                if (entry.has(fourthKey)) {
                    items.add(new ServerItem(entry.getString(fourthKey), StringDecoder.decode(8836566373865781118L), activity.toolbarTitle, activity.serverName, activity.quality, link));
                    Log.d(StringDecoder.decode(8836566322326173566L), entry.getString(fourthKey));
                }

                if (entry.has(fifthKey)) {
                    items.add(new ServerItem(entry.getString(fifthKey), StringDecoder.decode(8836566300851337086L), activity.toolbarTitle, activity.serverName, activity.quality, link));
                    Log.d(StringDecoder.decode(8836566249311729534L), entry.getString(fifthKey));
                }

                // The RecyclerView setup runs once, after all the adds. A JSONException partway
                // through keeps the items already added but skips this setup.
                activity.recyclerView.setHasFixedSize(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
                activity.recyclerView.setLayoutManager(linearLayoutManager);
                ServerAdapter serverAdapter = new ServerAdapter(activity, items);
                activity.getClass();
                activity.recyclerView.setAdapter(serverAdapter);
                // items is the activity's whole list, so earlier entries count too. The bar is
                // hidden whenever the list holds anything, even if this response added nothing.
                if (!items.isEmpty()) {
                    activity.progressBar.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Failure only hides the progress bar and leaves the list unchanged.
     */
    @Override
    public final void b(i2.a_2 error) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
