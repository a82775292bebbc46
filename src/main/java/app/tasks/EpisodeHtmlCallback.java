/*
 * Handles the episode page response requested by EpisodeLoadTask. On success it selects elements
 * from the HTML, finds JSON arrays in their text with a pattern, and appends one AnimeItem per
 * array element to the activity's episodes list. Whatever path onResponse takes, it posts an
 * EpisodeAdapterTask to show the list. Network failures retry on the shared attempts counter
 * before EpisodeErrorTask is posted.
 */
package app.tasks;

import cg.u_2;
import cg.w_2;

import models.AnimeItem;

import com.dravinor.day.Server_GO.Activity.Episeod_Activity_GO;

import crypto.StringDecoder;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeHtmlCallback implements Callback {

    public final Episeod_Activity_GO activity;
    /**
     * A single-element array, so the count carries across retries, which reuse this same callback.
     * EpisodeLoadTask starts it at zero.
     */
    public final int[] attempts;
    public final u_2 client;
    public final w_2 request;

    public EpisodeHtmlCallback(Episeod_Activity_GO activity, int[] attempts, u_2 client, w_2 request) {
        this.activity = activity;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
    }


    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                // The selected elements become one string, so the pattern below scans all of them
                // in one pass.
                String html = String.valueOf(Jsoup.parse(response.body().string()).select(StringDecoder.decode(8836904903188051838L)));
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836904873123280766L)).matcher(html);

                // Each match's first group is parsed as a separate array. A group that isn't valid
                // JSON is skipped by the inner catch, and the loop moves on to the next match.
                while (matcher.find()) {
                    String jsonData = matcher.group(1);
                    try {
                        JSONArray jsonArray = new JSONArray(jsonData);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject episode = jsonArray.getJSONObject(i);
                            // getString throws when a key is missing. That ends this array's loop,
                            // and the items already added stay in the list.
                            String episodeTitle = episode.getString(StringDecoder.decode(8836904748569229182L));
                            // Only the first occurrence of the pattern in the URL is replaced. The
                            // result is then joined to a fixed prefix to form fullUrl.
                            String episodeUrl = episode.getString(StringDecoder.decode(8836904735684327294L)).replaceFirst(StringDecoder.decode(8836904705619556222L), StringDecoder.decode(8836904645490014078L));
                            String episodeName = episode.getString(StringDecoder.decode(8836904615425243006L));
                            String fullUrl = StringDecoder.decode(8836904589655439230L) + episodeUrl;

                            System.out.println(StringDecoder.decode(8836904555295700862L) + episodeTitle);
                            System.out.println(StringDecoder.decode(8836904533820864382L) + episodeUrl);
                            System.out.println(StringDecoder.decode(8836904499461126014L) + episodeName);

                            // This branch only chooses the fourth AnimeItem argument: episodeName
                            // or itemImage. A null searchQuery throws here, and the outer catch takes
                            // it and posts the adapter task with the items read so far.
                            if (activity.searchQuery.contains(StringDecoder.decode(8836904465101387646L))) {
                                StringDecoder.decode(8836904439331583870L);
                                activity.episodes.add(new AnimeItem(fullUrl, episodeTitle, activity.animeUrl, episodeName, activity.animeTitle, activity.imageUrl));
                            } else {
                                StringDecoder.decode(8836904435036616574L);
                                activity.episodes.add(new AnimeItem(fullUrl, episodeTitle, activity.animeUrl, activity.imageUrl, activity.animeTitle, activity.imageUrl));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                response.body().close();
            }
            // Posted even for an unsuccessful response, so the adapter is built and the progress
            // bar hidden with whatever the list holds.
            activity.runOnUiThread(new EpisodeAdapterTask(this));
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new EpisodeAdapterTask(this));
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // The counter goes 0, 1, 2, 3, giving three retries after the first failure. The fourth
        // failure posts EpisodeErrorTask.
        if (attempts[0] < 3) {
            attempts[0]++;
            client.b(request).f(this);
        } else {
            activity.runOnUiThread(new EpisodeErrorTask(this, e));
        }
    }
}
