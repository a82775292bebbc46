// com.android.volley.toolbox.BasicNetwork under the name toolbox.DefaultNetwork, as app.network.RequestQueue takes it.
package toolbox;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;

public class DefaultNetwork extends BasicNetwork {
    public DefaultNetwork() {
        super(new HurlStack());
    }
}
