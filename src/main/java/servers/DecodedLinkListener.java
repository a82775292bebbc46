package servers;

import com.android.volley.Response;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import org.json.JSONObject;

import resolvers.PageResolver;

/**
 * Server_Activity_HD.decodeBase64Link: the JSON answer for a decoded link, read in the plainest
 * form (HostPage): the first media address in it.
 */
public final class DecodedLinkListener extends HostPage implements Response.Listener<JSONObject> {
    public final String html;

    public DecodedLinkListener(Server_Activity_HD activity, String html, String serverName) {
        super(activity, null, serverName, null);
        this.html = html;
    }

    @Override
    public void onResponse(JSONObject response) {
        add(PageResolver.firstMedia(response.toString().replace("\\/", "/")), null);
    }
}
