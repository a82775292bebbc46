/*
 * Handles the reply to an episode config request. A successful body is parsed as a JSON object,
 * and each element of its named array has its string fields copied onto the activity. The next
 * step is then posted to the UI thread. When a call fails, onFailure resends the same request
 * through this same callback until the shared counter reaches three. After that it hides the
 * spinner and shows a toast on the UI thread.
 */
package app.anime.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dravinor.day.Server_UP.Activity.Server_Activity_WA;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the episode config from a JSON response, then posts ServerFetchTask. The retry counter
 * is shared between attempts through a one-element array.
 */
public final class EpisodeListCallback2 implements Callback {
    public final Server_Activity_WA activity;
    /**
     * The caller creates this array. onFailure raises element 0 once per resend, and the value
     * carries over because this same instance is enqueued again.
     */
    public final int[] retryCounter;
    /**
     * The client and the request are kept only so that onFailure can send the identical request
     * again.
     */
    public final HttpClient client;
    public final HttpRequest request;

    public EpisodeListCallback2(Server_Activity_WA activity, int[] retryCounter, HttpClient client, HttpRequest request) {
        this.activity = activity;
        this.retryCounter = retryCounter;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Server_Activity_WA activity = this.activity;
        try {
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, so the success path needs no
                    // separate close.
                    String jsonResponse = response.body().string();
                    JSONObject jsonObject = new JSONObject(jsonResponse);
                    // getJSONArray throws JSONException if the key is missing or is not an array.
                    // The catch below then ends the chain with nothing posted.
                    JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836390099818018686L));
                    // Every element overwrites the same activity fields, so only the final
                    // element's values remain after the loop. With two elements, the first
                    // element's values are lost.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        // getString throws JSONException on a missing key, which stops the loop
                        // part way. Fields already set keep their new values, and nothing is
                        // posted.
                        activity.episodeConfig1 = object.getString(StringDecoder.decode(8836390078343182206L));
                        activity.episodeConfig2 = object.getString(StringDecoder.decode(8836390035393509246L));
                        activity.episodeConfig3 = object.getString(StringDecoder.decode(8836390001033770878L));
                        activity.episodeConfig4 = object.getString(StringDecoder.decode(8836389958084097918L));
                        activity.episodeConfig5 = object.getString(StringDecoder.decode(8836389919429392254L));
                        activity.episodeConfig6 = object.getString(StringDecoder.decode(8836389889364621182L));
                        activity.episodeConfig7 = object.getString(StringDecoder.decode(8836389855004882814L));
                        activity.episodeConfig8 = object.getString(StringDecoder.decode(8836389790580373374L));
                        activity.episodeConfig9 = object.getString(StringDecoder.decode(8836389739040765822L));
                        activity.episodeConfig10 = object.getString(StringDecoder.decode(8836389696091092862L));
                        activity.episodeConfig11 = object.getString(StringDecoder.decode(8836389653141419902L));
                        activity.episodeConfig12 = object.getString(StringDecoder.decode(8836389597306845054L));
                        activity.episodeConfig13 = object.getString(StringDecoder.decode(8836389532882335614L));
                        activity.episodeConfig14 = object.getString(StringDecoder.decode(8836389464162858878L));
                        activity.episodeConfig15 = object.getString(StringDecoder.decode(8836389429803120510L));
                        object.getString(StringDecoder.decode(8836389386853447550L));
                        activity.episodeConfig16 = object.getString(StringDecoder.decode(8836389335313839998L));
                        activity.episodeConfig17 = object.getString(StringDecoder.decode(8836389283774232446L));
                        activity.episodeConfig18 = object.getString(StringDecoder.decode(8836389253709461374L));
                        Log.d(StringDecoder.decode(8836389223644690302L), activity.episodeConfig5);
                        Log.d(StringDecoder.decode(8836389193579919230L), activity.episodeConfig6);
                        Log.d(StringDecoder.decode(8836389159220180862L), activity.episodeConfig4);
                        Log.d(StringDecoder.decode(8836389120565475198L), activity.episodeConfig1);
                        Log.d(StringDecoder.decode(8836389077615802238L), activity.episodeConfig3);
                        Log.d(StringDecoder.decode(8836389034666129278L), activity.episodeConfig2);
                    }
                    // Posted once, after all eighteen fields of the last element are set.
                    if (jsonArray.length() > 0) {
                        // ServerFetchTask gets this callback as its argument. An empty array skips
                        // both the loop and this post, so the activity is left unchanged.
                        activity.runOnUiThread(new ServerFetchTask(this));
                    }
                } else {
                    // A non-success status only closes the body: there is no retry, no toast and
                    // no next step.
                    response.body().close();
                }
            } catch (IOException | JSONException e){
            // Read and parse errors are only printed, with no retry or toast, so the chain stops
            // here.
            e.printStackTrace();
                }
            }

                @Override
                public final void onFailure (Call call, IOException e){
                e.printStackTrace();
                    // Retry the request at most three times
                    if (retryCounter[0] < 3) {
                        retryCounter[0]++;
                        // Enqueuing this same instance keeps the shared counter and the same
                        // response handling as the first attempt.
                        client.newCall(request).enqueue(this);
                } else {
                    // The fourth failure ends loading as the chain's last request does, with the
                    // spinner hidden and the same toast.
                    activity.runOnUiThread(() -> {
                        activity.progressView.setVisibility(View.GONE);
                        Toast.makeText(activity, StringDecoder.decode(8836383721791584126L), Toast.LENGTH_LONG).show();
                    });
                }
            }
        }
