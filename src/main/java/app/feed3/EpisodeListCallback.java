/*
 * Handles the reply to the episode request that HomeLoadRunnable issues. On failure it passes the
 * same request to client.b(...).f with itself until the shared counter reaches 3, then posts
 * EpisodeListErrorRunnable to the UI thread if the fragment still has an activity. A successful
 * body is parsed into HomeData with the fragment's Gson; any other response only has its body
 * closed.
 */
package app.feed3;

import cg.u_2;
import cg.w_2;

import homemodel.HomeData;

import java.io.IOException;
import java.util.ArrayList;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class EpisodeListCallback implements Callback {
    public final HomeFragment home;
    public final int[] retryCount;
    public final u_2 client;
    public final w_2 request;

    public EpisodeListCallback(HomeFragment home, int[] retryCount, u_2 client, w_2 request) {
        this.home = home;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Starting at 0, failures one to three retry and raise the counter to 1, 2 and 3; the
        // fourth failure gives up, so there are four attempts in all.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.b(request).f(this);
        } else {
            // A detached fragment returns null here, and the failure is then only printed.
            if (home.getActivity() != null) {
                home.getActivity().runOnUiThread(new EpisodeListErrorRunnable(this, e));
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // A response for which isSuccessful() is false is ignored without a retry. Any exception from
            // this block is printed and not rethrown.
            if (response.isSuccessful()) {
                HomeData homeData;
                try {
                    // An IOException while reading the body leaves homeData null instead of
                    // leaving the method.
                    homeData = home.converter.fromJson(response.body().string(), HomeData.class);
                } catch (IOException e) {
                    e.printStackTrace();
                    homeData = null;
                }
                new ArrayList<>();
                // Reading the parsed data always fails at this point.
                throw new NullPointerException();
            } else {
                response.body().close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
