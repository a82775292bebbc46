package d1;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * An R8-merged Volley error listener taking an int selector. One case per construction in the
 * tree: 2 app.server.ServerRequestCallback's link request (PostParamsRequest), whose failure is
 * only printed.
 */
public final class a_2 implements Response.ErrorListener {
    public final int selector;

    public a_2(int selector) {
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
