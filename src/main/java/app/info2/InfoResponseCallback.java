package app.info2;

import android.util.Log;

import com.dravinor.day.Server_FO.Activity.Info_Activity_FO;

import crypto.StringDecoder;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Handles the info page response. Every embedded match is parsed for genre, year, status and
 * duration, and the views are then refreshed on the UI thread.
 */
public final class InfoResponseCallback implements Callback {
    /**
     * Single-element array that goes with each resend, so the count survives across attempts of
     * the same request.
     */
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final Info_Activity_FO activity;

    public InfoResponseCallback(Info_Activity_FO activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Resend the same request up to three times, then stop loading
        if (retries[0] < 3) {
            retries[0]++;
            client.b(request).f(this);
        } else {
            HideLoadingRunnable hideRunnable = new HideLoadingRunnable(this);
            activity.runOnUiThread(hideRunnable);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // A non-success response skips parsing. The UI update below still runs with whatever
            // fields the activity already holds.
            if (response.isSuccessful()) {
                String gString = String.valueOf(Jsoup.parse(response.body().string()).select(
                        StringDecoder.decode(
                                8837045142460200830L
                        )));
                Pattern metaPattern = Pattern.compile(StringDecoder.decode(
                        8837045112395429758L
                ), Pattern.DOTALL);
                Matcher metaMatcher = metaPattern.matcher(gString);

                // Each match overwrites the fields set by the one before it, so the last valid
                // JSON block wins.
                while (metaMatcher.find()) {
                    String metaContent = metaMatcher.group(1);
                    System.out.println(
                            StringDecoder.decode(
                                    8837044992136345470L
                    ) + metaContent);
                    // A match that is not valid JSON, or lacks one of the keys, is skipped and the
                    // loop goes on.
                    try {
                        JSONObject jsonObject = new JSONObject(metaContent);
                        Info_Activity_FO activity = this.activity;
                        activity.genre = jsonObject.getString(StringDecoder.decode(8837044897647064958L)).replaceFirst(StringDecoder.decode(8837044833222555518L), StringDecoder.decode(8837044811747719038L));
                        activity.year = jsonObject.getString(StringDecoder.decode(
                                8837044807452751742L
                        ));
                        activity.status = jsonObject.getString(StringDecoder.decode(
                                8837044751618176894L
                        ));
                        String ds = jsonObject.getString(StringDecoder.decode(8837044700078569342L));
                        String ds2[] = ds.split(StringDecoder.decode(8837044605589288830L));
                        // If several parts match, duration keeps the last one. The end marker must
                        // follow the start marker in the same part; otherwise the part is skipped.
                        for (int i=0; i<ds2.length ; i++ ){
                            if (ds2[i].contains(StringDecoder.decode(8837044588409419646L))){
                                int indexD = ds2[i].indexOf(StringDecoder.decode(8837044536869812094L));
                                int endD = indexD < 0 ? -1 : ds2[i].indexOf(StringDecoder.decode(8837044481035237246L), indexD);
                                if (endD >= 0) {
                                    activity.duration =  (ds2[i].substring(indexD , endD));
                                    Log.d(StringDecoder.decode(8837044472445302654L) , activity.duration);
                                }
                            }
                        }
                        System.out.println(
                                StringDecoder.decode(
                                        8837044429495629694L
                        ) +activity.genre);
                        System.out.println(StringDecoder.decode(8837044408020793214L)+activity.year);
                        System.out.println(StringDecoder.decode(8837044373661054846L)+activity.status);
                    } catch (JSONException ignored) {
                        ignored.printStackTrace();
                    }
                }
            } else {
                response.body().close();
            }
            // Posted whether the response succeeded or not.
            Info_Activity_FO activity = this.activity;
            activity.runOnUiThread(new UpdateInfoRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new HideLoadingRunnable(this));
        }
    }
}
