package ui;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

/**
 * The screens' AppCompatActivity, with the other names their code calls for
 * the toolbar, the action bar and the fragment manager.
 */
public class BaseActivity extends AppCompatActivity {

    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void setSupportToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void setActionToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void s(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public ActionBar getSupportBar() {
        return getSupportActionBar();
    }

    public ActionBar getActionBarSupport() {
        return getSupportActionBar();
    }

    public ActionBar getToolbar() {
        return getSupportActionBar();
    }

    public ActionBar actionBar() {
        return getSupportActionBar();
    }

    public ActionBar getTitleBar() {
        return getSupportActionBar();
    }

    public ActionBar getBar() {
        return getSupportActionBar();
    }

    public ActionBar supportActionBar() {
        return getSupportActionBar();
    }

    public ActionBar q() {
        return getSupportActionBar();
    }

    public FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }

    public FragmentManager getFragments() {
        return getSupportFragmentManager();
    }

    public FragmentManager getSupportFragments() {
        return getSupportFragmentManager();
    }

    public FragmentManager getFragmentManagerSupport() {
        return getSupportFragmentManager();
    }
}
