/*
 * Pulls a list of playable sources out of a page's text and appends them to the activity's server
 * list. f takes the first capture of a matcher built by RequestFactory and Base64-decodes it. It
 * parses the result as JSON and reads a nested string that itself holds JSON, then walks that
 * string's array. Each entry gives a URL and a label that eight replaceFirst calls rewrite before
 * a suffix is added. Each item also carries the activity's title, server name and quality and the
 * query given to the constructor. The error path, b, only hides the progress bar.
 */
package app.detail;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import anime.episode.ServerAdapter;

import text.RequestFactory;

import com.dravinor.day.Server_PO.Activity.Server_Activity_PO;

import crypto.StringDecoder;

import java.util.ArrayList;
import java.util.regex.Matcher;

import model.ServerItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import codec.Base64Decoder;

/**
 * Holds the activity whose list and views it fills, and the query stored in every item it creates.
 */
public final class JsonListResultHandler implements k2.b_2 {

    public final Server_Activity_PO activity;
    public final String             query;

    public JsonListResultHandler(Server_Activity_PO activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final void f(String html) {
        // Only the first match counts. When nothing matches, hex stays null and the method returns
        // without touching the list or the progress bar.
        Matcher matcher = RequestFactory.compileMatcher(8836567151254861694L, 8836567061060548478L, 8, html);
        String hex = matcher.find() ? matcher.group(1) : null;
        if (hex != null) {
            // The captured text is Base64-decoded before any JSON parsing, so the page has to
            // carry the payload in encoded form.
            String decoded = Base64Decoder.decode(hex);

            try {
                System.out.println(StringDecoder.decode(8836567791204988798L) + decoded);
                // The path is two keys deep. A missing key makes getJSONObject or getString throw
                // JSONException, which the catch below prints, and the progress bar is not
                // touched.
                String sourceJson = new JSONObject(decoded)
                        .getJSONObject(StringDecoder.decode(8836567739665381246L))
                        .getString(StringDecoder.decode(8836567696715708286L));
                if (sourceJson != null) {

                    // The string read above is parsed a second time, as its own JSON object
                    // holding the sources array.
                    JSONObject jsonObject2 = new JSONObject(sourceJson);
                    JSONArray sourcesArray2 = jsonObject2.getJSONArray(StringDecoder.decode(8836567658061002622L));

                    ArrayList<ServerItem> items = new ArrayList<>();
                    // An empty array adds no items and still reaches the return, so the progress
                    // bar keeps its current state.
                    for (int i = 0; i < sourcesArray2.length(); i++) {

                        String encodedUrl = sourcesArray2.getJSONObject(i).getString(StringDecoder.decode(8836567627996231550L));
                        // Each replaceFirst treats its first argument as a regular expression and
                        // changes only the first occurrence. The eight run in this fixed order, so
                        // an earlier replacement can create or remove text that a later one
                        // matches. The suffix is appended after all eight.
                        String replacedLabel = sourcesArray2.getJSONObject(i).getString(StringDecoder.decode(8836567610816362366L))
                                .replaceFirst(StringDecoder.decode(8836567589341525886L), StringDecoder.decode(8836567559276754814L))
                                .replaceFirst(StringDecoder.decode(8836567537801918334L), StringDecoder.decode(8836567507737147262L))
                                .replaceFirst(StringDecoder.decode(8836567486262310782L), StringDecoder.decode(8836567469082441598L))
                                .replaceFirst(StringDecoder.decode(8836567447607605118L), StringDecoder.decode(8836567434722703230L))
                                .replaceFirst(StringDecoder.decode(8836567413247866750L), StringDecoder.decode(8836567400362964862L))
                                .replaceFirst(StringDecoder.decode(8836567378888128382L), StringDecoder.decode(8836567357413291902L))
                                .replaceFirst(StringDecoder.decode(8836567331643488126L), StringDecoder.decode(8836567310168651646L))
                                .replaceFirst(StringDecoder.decode(8836567284398847870L), StringDecoder.decode(8836567258629044094L))
                                + StringDecoder.decode(8836567232859240318L);

                        System.out.println(StringDecoder.decode(8836567202794469246L) + encodedUrl);
                        // The layout manager and a new adapter over activity.items are set again
                        // on every pass of the loop, before that pass adds its item.
                        this.activity.recyclerView.setHasFixedSize(true);
                        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this.activity.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
                        this.activity.recyclerView.setLayoutManager(linearLayoutManager2);
                        ServerAdapter serverAdapter = new ServerAdapter(this.activity,
                                this.activity.items);
                        this.activity.getClass();
                        this.activity.recyclerView.setAdapter(serverAdapter);
                        ArrayList<ServerItem> arrayList = this.activity.items;
                        // Field order: source URL, rewritten label, then the activity's title,
                        // server name and quality, and this handler's query.
                        arrayList.add(
                                new ServerItem(
                                        encodedUrl,
                                        replacedLabel,
                                        this.activity.toolbarTitle,
                                        this.activity.serverName,
                                        this.activity.quality,
                                        this.query
                                )
                        );
                        this.activity.progressBar.setVisibility(View.GONE);

                    }
                    return;
                } else {
                    this.activity.progressBar.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void b(i2.a_2 error) {
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
