package listeners;

import com.dravinor.day.Server_BN.Activity.Server_Activity_BN;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import i2.a_2;
import k2.b_2;

import serverbn.ServerUiTask;

/**
 * R8-merged string listener (owner, selector) of Fast Android Networking requests.
 * 25 Server_Activity_BN (server mode 1): the episode's page. Its format is nowhere in the tree; the
 * plainest form: every address written in the page goes to addServerLink, which keeps those that
 * hold the config's link keyword, once each; then the list shows. A page that does not come (its
 * host does not answer) shows the retry layout.
 */
public class RequestListener implements b_2 {
    static final Pattern ADDRESS = Pattern.compile("https?://[^\"'\\s<>\\\\]+");

    public final Object owner;
    public final int selector;

    public RequestListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void f(String response) {
        switch (selector) {
            case 25:
                linksBn((Server_Activity_BN) owner, response);
                break;
            default:
                break;
        }
    }

    @Override
    public void b(a_2 error) {
        switch (selector) {
            case 25:
                failBn((Server_Activity_BN) owner);
                break;
            default:
                break;
        }
    }

    /** BN: each address of the page goes to addServerLink; then the list shows. */
    public static void linksBn(Server_Activity_BN a, String page) {
        Matcher m = ADDRESS.matcher(page == null ? "" : page);
        while (m.find()) {
            Server_Activity_BN.addServerLink(a, m.group());
        }
        a.runOnUiThread(new ServerUiTask(a, 0));
    }

    /** BN: the page did not come; the progress goes and the retry layout shows. */
    public static void failBn(Server_Activity_BN a) {
        a.runOnUiThread(() -> {
            a.progressBar.setVisibility(android.view.View.GONE);
            Server_Activity_BN.showRetry(a);
        });
    }
}
