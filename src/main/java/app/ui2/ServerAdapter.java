/*
 * Lists server entries by label. Each row has a button whose VideoPowerClickListener, created on
 * every bind with that row's position, sends the entry's fields to an external player activity.
 * lastClickTime lives on the adapter, so every row shares one debounce clock.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scrape.MiscUtils;
import model.ServerEntry;

import com.dravinor.day.R;
import com.dravinor.day.Server_MP.Activity.Server_Activity_MP;

import java.util.ArrayList;

public final class ServerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<? extends ServerEntry> servers;
    /**
     * Shared by all row listeners. Starting at 0 lets the first click pass the one-second check
     * once the device has been up for more than a second.
     */
    public long lastClickTime = 0;

    public ServerAdapter(final Server_Activity_MP context, final ArrayList<? extends ServerEntry> servers) {
        this.context = context;
        this.servers = servers;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ServerHolder holder2 = (ServerHolder) holder;
        holder2.nameView.setText(servers.get(position).label);
        // The position is captured at bind time, and replacing the listener on each bind keeps a
        // recycled button pointed at its new row.
        final VideoPowerClickListener l = new VideoPowerClickListener(this, position);
        holder2.chooseButton.setOnClickListener(l);
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final android.view.ViewGroup parent, int viewType) {
        // Inflates item_server_eposied for every row.
        return new ServerHolder(MiscUtils.inflateView(parent, R.layout.item_server_eposied, parent, false));
    }

    @Override
    public final int getItemCount() {
        return servers.size();
    }

    /**
     * Holds the label text and the choose button that onBindViewHolder wires up.
     */
    public final class ServerHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final Button chooseButton;

        public ServerHolder(final View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.text_serv);
            chooseButton = itemView.findViewById(R.id.btn_choseer_server);
        }
    }
}
