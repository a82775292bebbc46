package a7;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import eb.UpdateChecker;

/**
 * Base of the list, search and splash screens: onCreate sets the layout the screen names
 * (getLayoutId, or getLayoutResId under its other name). Results of UpdateChecker arrive in
 * handleUpdateResult with their tag, failures in showNoInternet (showEmptyState under its other
 * name). The view fields are the ones the screens assign, under the names each screen uses.
 */
public abstract class BaseActivity extends ui.BaseActivity {
    public UpdateChecker updateChecker;
    public UpdateListener updateListener;

    // the result list
    public RecyclerView recyclerView, recyclerview, searchRecycler, resultsList;
    // the first-page loading animation
    public View progressAnimation, loadingAnimation, loadingAnim, progressBarSearch;
    // the loading bar, and the next-page bar
    public ProgressBar progressBar, paginationProgress, pageProgressBar, progrss_pagin, prog_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    public void showNoInternet() {
        showEmptyState();
    }

    public void showEmptyState() {
    }

    public void handleUpdateResult(String result, String tag) {
    }
}
