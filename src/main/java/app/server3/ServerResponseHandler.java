/*
 * Serves as both an HTTP Callback and a ResultListener for filling the activity's server list.
 * onSuccess parses a JSON string leniently, joins two of its string fields with the activity's
 * urlSeparator, and adds one ServerItem right away. onResponse handles an HTML reply: it extracts
 * embedded JSON, reads an array of names and, for each name, posts an item add followed by a
 * ServerSetupTask to the UI thread. Both paths share the activity's items list and progress bar.
 * onFailure, and JSON errors in onResponse, hide the bar through HidePrimaryProgress.
 */
package app.server3;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import app.anime.info.AppUtils;

import app.anime.episodes.ServerAdapter;

import app.network.callback.ResultListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import crypto.StringDecoder;

import errors.ErrorInfo;

import java.io.IOException;
import java.io.StringReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import model.ServerItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public final class ServerResponseHandler implements Callback , ResultListener {
        public final Server_Activity_HD activity;
        public final String url;

        /**
         * url is stored for use as the third field of every ServerItem this handler creates.
         */
        public ServerResponseHandler(Server_Activity_HD instance, String myString) {
            this.activity = instance;
            this.url = myString;
        }

        // the middle argument is ignored
        public ServerResponseHandler(Server_Activity_HD instance, String ignored, String myString) {
            this.activity = instance;
            this.url = myString;
        }

        @Override
        public void onSuccess(String string) {
            // onSuccess touches views and the adapter directly, so it has to be called on the main
            // thread.
            int i = Server_Activity_HD.ZERO;
            Server_Activity_HD host = this.activity;
            AppUtils.appendAndPrint(8836814073219676030L, new StringBuilder(), string, System.out);

            try {
                JsonReader reader = new JsonReader(new StringReader(string));
                // Lenient mode accepts input that strict JSON rejects, such as unquoted names or
                // single-quoted strings.
                reader.setLenient(true);
                JsonElement node;
                try {
                    node = JsonParser.parseReader(reader);
                } catch (StackOverflowError e) {
                    // Deep nesting or very large input is turned into a JsonParseException, so the
                    // catch at the end logs it instead of letting the error escape.
                    throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
                } catch (OutOfMemoryError e) {
                    throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
                } finally {
                    reader.setLenient(true);
                }
                // Only a top-level object is accepted. Anything else throws IllegalStateException,
                // which the JsonParseException catch below cannot catch.
                if (!(node instanceof JsonObject)) {
                    throw new IllegalStateException("Not a JSON Object: " + node);
                }
                JsonObject jsonObject = (JsonObject) node;
                // A missing key makes get return null, and getAsString then throws a
                // NullPointerException that the JsonParseException catch does not handle.
                String s1 = jsonObject.get(StringDecoder.decode(8836814017385101182L)).getAsString();
                String s2 = jsonObject.get(StringDecoder.decode(8836814000205231998L)).getAsString();
                // s2 comes first, for example s2 "A", separator "|" and s1 "B" give "A|B".
                String es_url = s2 + host.urlSeparator + s1;
                System.out.println(StringDecoder.decode(8836813970140460926L) + s1);
                System.out.println(StringDecoder.decode(8836813944370657150L) + s2);
                System.out.println(StringDecoder.decode(8836813905715951486L) + es_url);
                String type_server = StringDecoder.decode(8836813858471311230L);
                // Only this path uses a fixed-size, vertical, non-reversed layout manager built
                // here, instead of DisplayUtils.createLayoutManager.
                host.recyclerView.setHasFixedSize(true);
                LinearLayoutManager manager = new LinearLayoutManager(host.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);//Vertical

                host.recyclerView.setLayoutManager(manager);
                host.adapter = new ServerAdapter(host,host.items);
                host.recyclerView.setAdapter(host.adapter);
                // host.originUrl fills the last slot here, whereas onResponse derives it from
                // host.serverUrl.
                host.items.add(new ServerItem(es_url,type_server,this.url,host.episodeName,host.title,host.subtitle, host.originUrl));
                host.progressBar.setVisibility(View.GONE);
            }
            catch(JsonParseException e){
                // Parse errors are only written to standard error, and the progress bar stays
                // visible.
                System.err.println(StringDecoder.decode(8836813806931703678L) +  e.getMessage());
            }

        }

        /**
         * Error results are ignored entirely; no UI change follows.
         */
        @Override
        public void onResult(ErrorInfo errorInfo) {
        }
        @Override
        public void onFailure(Call call, IOException iOException) {
            // A network failure only hides the primary progress bar.
            HidePrimaryProgress hideTask = new HidePrimaryProgress(this);
            this.activity.runOnUiThread(hideTask);
        }
        @Override
        public void onResponse(Call call, Response response) {//fill server list
            Server_Activity_HD host = this.activity;
            try {
                // For a non-success status nothing is parsed; the body is just closed below.
                if (response.isSuccessful()) {
                    Document document2 = Jsoup.parse(response.body().string());// Do if connection is ok
                    System.out.println(StringDecoder.decode(8836882998854842238L) +document2);
                    Elements elements = document2.select(StringDecoder.decode(8836882973085038462L));
                    System.out.println(StringDecoder.decode(8836882951610201982L) +elements);
                    // The JSON is cut from the selected elements' HTML, not from the full
                    // document.
                    String HPJson = Server_Activity_HD.extractJson(elements.toString());
                    System.out.println(StringDecoder.decode(8836882921545430910L) +HPJson);
                    try {
                        JSONObject root = new JSONObject(HPJson);
                        JSONArray sources = root.getJSONArray(StringDecoder.decode(8836882848530986878L));
                        int i = 0;
                        // Each array entry is read as a string. An empty array adds nothing and
                        // posts no ServerSetupTask.
                        while (sources.length() > i) {
                             String name = sources.getString(i);
                            // The counter is incremented before the log, so the printed numbering
                            // starts at 1.
                            i++;
                            System.out.println(StringDecoder.decode(8836882831351117694L) +i+ StringDecoder.decode(8836882788401444734L) +name);
                            String type_server = StringDecoder.decode(8836882775516542846L);
                            // The origin is derived from host.serverUrl, not from this handler's
                            // url, and is recomputed each pass.
                            String serverUrl_Origin = host.hostOf(host.serverUrl);
                            Log.d(StringDecoder.decode(8836882723976935294L), serverUrl_Origin);
                            // name is declared inside the loop and never reassigned, so the lambda
                            // can capture it directly.
                            host.runOnUiThread(() -> host.items.add(new ServerItem(name,type_server,this.url,host.episodeName,host.title,host.subtitle, serverUrl_Origin )));
                            // The setup task is queued after the add, so it runs after that item
                            // is in the list.
                            host.runOnUiThread(new ServerSetupTask(this));

                        }
                    }
                    catch(JSONException e){
                        e.printStackTrace();
                        // Entries already posted before the bad element stay; only the progress
                        // bar is hidden.
                        host.runOnUiThread(new HidePrimaryProgress(this));
                    }
                } else {
                    response.body().close();
                }
                // NoOpTask is posted after both the success and the non-success paths, but not
                // after an exception.
                host.runOnUiThread(new NoOpTask());

            }  catch (Exception e) {
                // Body read errors land here and leave the progress bar unchanged.
                e.printStackTrace();
            }
        }

    }
