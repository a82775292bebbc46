package app.feed2;

import android.view.View;

/**
 * Every error, including 404 and 508, hides the whole suggestions section without retrying.
 */
public final class MovieErrorHandler implements e2.q_2.a_2 {

    public final SearchFragment.SuggestionFetchTask task;

    public MovieErrorHandler(SearchFragment.SuggestionFetchTask task) {
        this.task = task;
    }

    @Override
    public final void d(e2.u_2 error) {

        task.fragment.linerTextYaLayout.setVisibility(View.GONE);
        task.fragment.yaRecycler.setVisibility(View.GONE);
        task.fragment.animeiatLayout.setVisibility(View.GONE);
        error.printStackTrace();

    }

}
