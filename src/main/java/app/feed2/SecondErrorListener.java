package app.feed2;

import android.view.View;

/**
 * Any error for SearchFetchTask hides the empty layout, grid and status text. No retry is made.
 */
public final class SecondErrorListener implements e2.q_2.a_2 {

    public final SearchFragment.SearchFetchTask owner;

    public SecondErrorListener(SearchFragment.SearchFetchTask owner) {
        this.owner = owner;
    }

    @Override
    public final void d(e2.u_2 error) {
        SearchFragment.SearchFetchTask owner = this.owner;
        owner.owner.linerTextToonLayout.setVisibility(View.GONE);
        owner.owner.toonRecycler.setVisibility(View.GONE);
        owner.owner.animetoonLayout.setVisibility(View.GONE);
        error.printStackTrace();
    }


}
