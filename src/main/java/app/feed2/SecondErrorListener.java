/*
 * Volley error listener for a SearchFragment.SearchFetchTask. On any error it hides
 * linerTextToonLayout, toonRecycler and animetoonLayout on the owning fragment and prints the
 * error, with no retry and no check of the status code.
 */
package app.feed2;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SecondErrorListener implements Response.ErrorListener {

    public final SearchFragment.SearchFetchTask owner;

    public SecondErrorListener(SearchFragment.SearchFetchTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        SearchFragment.SearchFetchTask owner = this.owner;
        owner.owner.linerTextToonLayout.setVisibility(View.GONE);
        owner.owner.toonRecycler.setVisibility(View.GONE);
        owner.owner.animetoonLayout.setVisibility(View.GONE);
        error.printStackTrace();
    }


}
