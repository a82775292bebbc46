package handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * R8-merged Volley error listener (selector). 2: Info_Activity_PO's info requests
 * (app.detail.InfoPostRequest, InfoRequest): the failure is only logged, and the screen keeps its
 * spinner.
 */
public class IndexedErrorHandler implements Response.ErrorListener {
    public final int selector;

    public IndexedErrorHandler(int selector) {
        this.selector = selector;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (selector) {
            case 2:
                error.printStackTrace();
                break;
            default:
                break;
        }
    }
}
