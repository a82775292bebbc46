package core;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/**
 * The list and search screens' base (a7.BaseActivity) under the member names these screens use:
 * their other names of the loading and paging views, of the failure hook (showNoInternet hands on
 * to showConnectionError, then showInternetError, so whichever a screen overrides is used) and of
 * the toolbar calls.
 */
public abstract class BaseActivity extends a7.BaseActivity {

    public View progressAnim, loadingView, progressView;
    public ProgressBar pagingProgress;

    @Override
    public void showEmptyState() {
        showConnectionError();
    }

    public void showConnectionError() {
        showInternetError();
    }

    public void showInternetError() {
    }

    public void setSupportToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void s(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public ActionBar getSupportBar() {
        return getSupportActionBar();
    }

    public ActionBar getBar() {
        return getSupportActionBar();
    }

    public ActionBar q() {
        return getSupportActionBar();
    }
}
