/*
 * Lists the available servers for an episode, each row showing a server name and a choose button.
 * Tapping a button is handled by ServerDownloadListener, which launches playback for that server.
 * All listeners share the adapter's lastClickTime field, which throttles repeated taps.
 */
package app.browse;

import app.model.ServerItem;
import app.scrape.MiscUtils;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_KM.Activity.Server_Activity_KM;

import java.util.ArrayList;

public final class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ServerViewHolder> {

    public final Context context;
    public final ArrayList<ServerItem> servers;
    /**
     * Shared by every row's listener, so the one-second throttle covers all buttons together
     * rather than each button separately; starting at 0 lets the first tap through.
     */
    public long lastClickTime = 0;


    public ServerAdapter(Server_Activity_KM context, ArrayList<ServerItem> servers) {
        this.context = context;
        this.servers = servers;
    }

    @Override
    public ServerViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.item_server_eposied, parent, false);
        return new ServerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final TextView serverName;
        public final Button chooseButton;

        public ServerViewHolder(View view) {
            super(view);
            serverName = view.findViewById(R.id.text_serv);
            chooseButton = view.findViewById(R.id.btn_choseer_server);
        }
    }

    @Override
    public void onBindViewHolder(ServerViewHolder holder, int p) {
        ServerItem current = servers.get(p);
        holder.serverName.setText(current.serverName);
        // A fresh listener is made on every bind with this position, so a recycled holder always
        // carries the position it was last bound to.
        ServerDownloadListener clickListener = new ServerDownloadListener(this, p);
        holder.chooseButton.setOnClickListener(clickListener);
    }
}
