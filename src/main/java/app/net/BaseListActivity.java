package app.net;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import ui.BaseActivity;

/**
 * Base activity for list screens; subclasses supply the layout and handle responses.
 * Signature: public BaseListActivity()
 */
public abstract class BaseListActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ActivityCallback listener;
    public HttpClient httpClient;

    public BaseListActivity() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId() is called here, during onCreate. Its result must not depend on state a
        // subclass sets up later in its own onCreate.
        setContentView(getLayoutId());
    }

    /**
     * Called when a request fails
     */
    public void onDataReady() {
        // Override in subclasses
    }

    /**
     * Callback when response is received
     */
    public void onResponseReceived(String response, String requestUrl) {
        // Override in subclasses
    }

    /**
     * Get layout resource ID for the activity
     */
    public abstract int getLayoutId();
}
