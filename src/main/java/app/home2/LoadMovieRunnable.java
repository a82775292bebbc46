/*
 * Queues the movie section request for the ChapterListCallback's fragment. The URL is apiBaseUrl
 * followed by moviePath, the response goes to ResultsParser, and RetryErrorListener2 gets 3
 * retries one second apart.
 */
package app.home2;

import com.android.volley.toolbox.JsonObjectRequest;

public final class LoadMovieRunnable implements Runnable {
    public LoadMovieRunnable(ChapterListCallback owner) {
        this.owner = owner;
    }

    public final ChapterListCallback owner;

    @Override
    public final void run() {

        HomeFragment fragment = owner.owner;
        StringBuilder movie = new StringBuilder();

        // Plain concatenation: a null apiBaseUrl or moviePath would be appended as the text
        // "null", so HomeInfoCallback must have stored them first.
        movie.append(fragment.apiBaseUrl);
        movie.append(fragment.moviePath);
        String endUrlmovie = movie.toString();
        ResultsParser movieResponse = new ResultsParser(fragment);
        RetryErrorListener2 errorListener2 = new RetryErrorListener2(3, 1000, fragment, endUrlmovie);
        JsonObjectRequest jsonRequest2 = new JsonObjectRequest(endUrlmovie, movieResponse, errorListener2);
        fragment.requestQueue.add(jsonRequest2);

    }
}
