// Fast Android Networking's JSONObjectRequestListener under its R8 name k2.a_2: a = onResponse(JSONObject), b() = onError (error dropped).
package k2;

import org.json.JSONObject;

public interface a_2 {
    void a(JSONObject response);

    void b();
}
