// Stand-in: Volley's JsonArrayRequest under its R8 name, with the URL of MainActivity's update list folded in.
package m3;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;

public class h_2 extends JsonArrayRequest {
    public static final String UPDATE_LIST_URL = "https://www.app-host.example/app/uploads/update_list_v3.7.json";

    public h_2(Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(UPDATE_LIST_URL, listener, errorListener);
    }
}
