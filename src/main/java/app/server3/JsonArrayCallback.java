/*
 * Handles an asynchronous HTTP reply that carries an HTML page with an embedded JSON payload. It
 * parses the page with Jsoup, selects elements, pulls JSON out of their HTML and walks an array of
 * source objects. For each source it posts a ServerItem add followed by a SetupListTask2 to the UI
 * thread. Every UI change goes through runOnUiThread, because these callbacks run off the main
 * thread. Failures and JSON errors hide the secondary progress bar through HideSecondaryProgress.
 */
package app.server3;

import android.util.Log;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import model.ServerItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public final  class JsonArrayCallback implements Callback{
        public final  Server_Activity_HD activity;
        public final  String title;
        public final  String url;

        public JsonArrayCallback(Server_Activity_HD instance, String title,String url) {
            this.activity=instance;
            this.title = title;
            this.url = url;
        }

        /**
         * A network failure only hides the secondary progress bar; nothing is added and no retry
         * happens here.
         */
        @Override
        public final void onFailure(Call call, IOException iOException) {
            HideSecondaryProgress hideTask = new HideSecondaryProgress(this);
            this.activity.runOnUiThread(hideTask);
        }
         @Override
        public final void onResponse(Call call, Response response) {
            Server_Activity_HD host = this.activity;
                try {

                    // A non-success status skips parsing entirely and only closes the body.
                    if (response.isSuccessful()) {
                        Document document2 = Jsoup.parse(response.body().string());// Do if connection is ok
                        System.out.println(StringDecoder.decode(8836840165145999230L) +document2);
                        Elements elements = document2.select(StringDecoder.decode(8836840139376195454L));
                        System.out.println(StringDecoder.decode(8836840117901358974L) +elements);
                        // The JSON is extracted from the selected elements' combined HTML string,
                        // not from the whole page.
                        String HPJson = Server_Activity_HD.extractJson(elements.toString());
                        System.out.println(StringDecoder.decode(8836840087836587902L) +HPJson);
                        try {
                            JSONObject root = new JSONObject(HPJson);
                            JSONArray sources = root.getJSONArray(StringDecoder.decode(8836840014822143870L));
                            int i = 0;
                            // The loop stops after sources.length() entries, so an empty array
                            // adds nothing and posts no setup task.
                            while (sources.length() > i) {
                                JSONObject source = sources.getJSONObject(i);
                                String server_link = source.getString(StringDecoder.decode(8836839980462405502L));
                                // A link is prefixed only when it contains neither of the two
                                // markers. A link that holds either one is kept as it is.
                                if(!server_link.contains(StringDecoder.decode(8836839958987569022L)) && ! server_link.contains( StringDecoder.decode(8836839933217765246L))){
                                    server_link = StringDecoder.decode(8836839911742928766L)+server_link;
                                }
                                // i is incremented before the log line, so entries are numbered
                                // from 1 in the output.
                                i++;
                                System.out.println(StringDecoder.decode(8836839881678157694L) +i+ StringDecoder.decode(8836839830138550142L) +server_link);
                                String type_server = StringDecoder.decode(8836839817253648254L);
                                // The origin is derived from this.title and recomputed for every
                                // entry, although the value is the same each time.
                                String serverUrl_Origin = host.hostOf(this.title);
                                Log.d(StringDecoder.decode(8836839765714040702L), serverUrl_Origin);

                                // Each item is added on the UI thread, and a SetupListTask2 is
                                // posted after it for every entry.
                                final String link = server_link;
                                // server_link may be reassigned above, so it is not effectively
                                // final; the copy in link is what lets the lambda capture it.
                                host.runOnUiThread(() -> host.items.add(new ServerItem(link,type_server,this.url,host.episodeName,host.title,host.subtitle, serverUrl_Origin )));
                                host.runOnUiThread(new SetupListTask2(this));

                            }
                        }
                        catch(JSONException e){
                            e.printStackTrace();
                            // Items already posted before the bad entry stay in the list; only the
                            // progress bar is hidden.
                            host.runOnUiThread(new HideSecondaryProgress(this));
                        }
                    } else {
                        // Closing the body releases the connection when the page is not parsed.
                        response.body().close();
                    }
                    // This NoOpTask is posted after both the success and the non-success paths,
                    // but not after an exception.
                    host.runOnUiThread(new NoOpTask());

                }  catch (Exception e) {
                    // An IOException from reading the body ends up here, with only a stack trace
                    // and no change to the UI.
                    e.printStackTrace();
                }
        }
    }
