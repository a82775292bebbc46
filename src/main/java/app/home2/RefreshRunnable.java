/*
 * Runs on the UI thread after HomeInfoCallback stores the fragment's URLs, and starts three home
 * section requests on the shared requestQueue. It first hides the pager, the app bar and all four
 * recyclers and shows the spinner. It then queues the preview request (PreviewResponseListener,
 * RetryErrorListener), the episode request (AppendResultsListener, RetryErrorListener3) and the
 * now request (ResultsParser2, RetryErrorListener4). Each error listener gets 3 retries with a
 * 1000 ms delay, and the responses can arrive in any order.
 */
package app.home2;

import android.view.View;

import crypto.StringDecoder;

import imageloading.StringUtils;

import java.util.Random;

import com.android.volley.toolbox.JsonObjectRequest;

public final class RefreshRunnable implements Runnable {
    public RefreshRunnable(HomeInfoCallback owner) {
        this.owner = owner;
    }

    public final HomeInfoCallback owner;

    @Override
    public final void run() {
        // These views must already be bound by onCreateView, since none of them is null-checked
        // here.
        owner.fragment.previewPager.setVisibility(View.GONE);
        owner.fragment.appBarLayout.setVisibility(View.GONE);
        owner.fragment.episodeRecycler.setVisibility(View.GONE);
        owner.fragment.nowRecycler.setVisibility(View.GONE);
        owner.fragment.movieRecycler.setVisibility(View.GONE);
        owner.fragment.animeRecycler.setVisibility(View.GONE);
        owner.fragment.loadingSpinner.setVisibility(View.VISIBLE);

        String endUrl;

        // Pick one of several preview endpoints at random.
        Random rand = new Random();
        // nextInt(9) returns 0 to 8, so each of the nine numbered cases is picked with chance 1/9;
        // for example, 4 selects the fifth suffix.
        int randomNum = rand.nextInt(9);

        switch (randomNum) {

            // Every case builds on apiBaseUrl with StringUtils.decodeAppend and its own constant;
            // only that constant differs between cases.
            case 0:
                StringBuilder stringB0 = new StringBuilder();
                stringB0.append(owner.fragment.apiBaseUrl);
                endUrl = StringUtils.decodeAppend(8837111220532049790L, stringB0);
                break;

            case 1:
                StringBuilder stringB1 = new StringBuilder();
                stringB1.append(owner.fragment.apiBaseUrl);
                endUrl = StringUtils.decodeAppend(8837111087388063614L, stringB1);
                break;

            case 2:
                StringBuilder stringB2 = new StringBuilder();
                stringB2.append(owner.fragment.apiBaseUrl);
                endUrl = StringUtils.decodeAppend(8837110954244077438L, stringB2);
                break;

            case 3:
                StringBuilder stringB3 = new StringBuilder();
                stringB3.append(owner.fragment.apiBaseUrl);
                endUrl = StringUtils.decodeAppend(8837110743790679934L, stringB3);
                break;

            case 4:
                StringBuilder stringB4 = new StringBuilder();
                stringB4.append(owner.fragment.apiBaseUrl);
                endUrl = StringUtils.decodeAppend(8837110533337282430L, stringB4);
                break;

            case 5:
                StringBuilder stringB5 = new StringBuilder();
                stringB5.append(owner.fragment.apiBaseUrl);
                endUrl = StringUtils.decodeAppend(8837110400193296254L, stringB5);
                break;

            case 6:
                StringBuilder stringB6 = new StringBuilder();
                stringB6.append(owner.fragment.apiBaseUrl);
                endUrl = StringUtils.decodeAppend(8837110267049310078L, stringB6);
                break;

            case 7:
                StringBuilder stringB7 = new StringBuilder();
                stringB7.append(owner.fragment.apiBaseUrl);
                endUrl = StringUtils.decodeAppend(8837110056595912574L, stringB7);
                break;

            case 8:
                StringBuilder stringB8 = new StringBuilder();
                stringB8.append(owner.fragment.apiBaseUrl);
                endUrl = StringUtils.decodeAppend(8837109923451926398L, stringB8);
                break;

            default:
                StringBuilder stringB = new StringBuilder();
                stringB.append(owner.fragment.apiBaseUrl);
                endUrl = StringUtils.decodeAppend(8837109712998528894L, stringB);
        }

        PreviewResponseListener previewListener = new PreviewResponseListener(owner.fragment);
        // The error listener keeps endUrl, so a retry asks for the same randomly chosen endpoint
        // instead of drawing a new one.
        RetryErrorListener errorListener =  new RetryErrorListener(3, 1000, owner.fragment, endUrl);

        JsonObjectRequest jsonRequest = new JsonObjectRequest(endUrl, previewListener, errorListener);
        owner.fragment.requestQueue.add(jsonRequest);

        HomeFragment fragment = owner.fragment;
        StringBuilder episodes = new StringBuilder();
        episodes.append(fragment.apiBaseUrl);
        episodes.append(fragment.episodePath);
        // Unlike the preview URL, the episode and now URLs are fixed for a given response:
        // apiBaseUrl plus the stored path.
        String endUrl2 = episodes.toString();
        // Prints the URL after a decoded label to standard output; nothing reads this output.
        System.out.println(new StringBuilder().append(StringDecoder.decode(8837109442415589246L)).append(endUrl2).toString());

        AppendResultsListener episodeListener = new AppendResultsListener(fragment);
        RetryErrorListener3 errorListener3 = new RetryErrorListener3(3, 1000, fragment, endUrl2);

        JsonObjectRequest jsonRequest3 = new JsonObjectRequest(endUrl2, episodeListener, errorListener3);
        fragment.requestQueue.add(jsonRequest3);

        StringBuilder recommendBuild = new StringBuilder();
        recommendBuild.append(fragment.apiBaseUrl);
        recommendBuild.append(fragment.nowPath);
        String endUrl3 = recommendBuild.toString();
        System.out.println(new StringBuilder().append(StringDecoder.decode(8837109339336374142L)).append(endUrl3).toString());

        // ResultsParser2 handles the nowPath response, and RetryErrorListener4 gets the same 3
        // retries and 1000 ms delay as the others.
        ResultsParser2 recommendResponse = new ResultsParser2(fragment);
        RetryErrorListener4 errorListener4 = new RetryErrorListener4(3, 1000, fragment, endUrl3);

        JsonObjectRequest jsonRequest4 = new JsonObjectRequest(endUrl3, recommendResponse,  errorListener4);
        fragment.requestQueue.add(jsonRequest4);
    }
}
