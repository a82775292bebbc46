package core;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the list and search screens: onCreate sets the layout that the screen names, and the
 * screen fills the list, loading and paging views that it looks up. A screen names its layout by
 * getLayoutId or getLayoutResId, and takes a failed load by showNoInternet, showConnectionError or
 * showInternetError; each name hands on to the next, so whichever one a screen overrides is used.
 */
public abstract class BaseActivity extends ui.BaseActivity {

    public RecyclerView recyclerView;
    // The loading animation (prog_search) under the names the screens use.
    public LottieAnimationView progressAnimation;
    public LottieAnimationView loadingAnimation;
    public LottieAnimationView progressAnim;
    public LottieAnimationView loadingView;
    public LottieAnimationView progressView;
    // The paging progress bar (prog_search_pagin) under the names the screens use.
    public ProgressBar paginationProgress;
    public ProgressBar pagingProgress;
    public ProgressBar pageProgressBar;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screens of the oldest build set their own content view and name no layout here.
        int layout = getLayoutId();
        if (layout != 0) {
            setContentView(layout);
        }
    }

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    /** Called when a page cannot be loaded. */
    public void showNoInternet() {
        showConnectionError();
    }

    public void showConnectionError() {
        showInternetError();
    }

    public void showInternetError() {
    }
}
