package serverbn;

import android.view.View;

import com.dravinor.day.Server_BN.Activity.Server_Activity_BN;

/**
 * R8-merged click listener (owner, selector) of Server_Activity_BN. 1 the retry button: the retry
 * layout goes and the servers are loaded again.
 */
public class ServerClickListener implements View.OnClickListener {
    public final Server_Activity_BN owner;
    public final int selector;

    public ServerClickListener(Server_Activity_BN owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 1:
                owner.checkLayout.setVisibility(View.GONE);
                Server_Activity_BN.loadServers(owner);
                break;
            default:
                break;
        }
    }
}
