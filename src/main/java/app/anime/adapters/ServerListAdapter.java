/*
 * Lists QualityItem labels, one row each with a choose button, in the item_server_eposied layout.
 * onBindViewHolder sets the label text and gives the button a new ExternalPlayerClickListener
 * built from this adapter and the bound position. What happens on a tap is left to that listener.
 */
package app.anime.adapters;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.QualityItem;
import app.scrape.MiscUtils;

import com.dravinor.day.R;

import java.util.ArrayList;

public final class ServerListAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list, indexed by position both for the label and for the listener's
     * position.
     */
    public final ArrayList<QualityItem> servers;
    public final Context context;
    public long lastId = 0;

    public ServerListAdapter(Context context, ArrayList servers) {
        this.servers = servers;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            android.view.ViewGroup parent, int viewType) {
        return new ServerViewHolder(MiscUtils.inflateView(parent, R.layout.item_server_eposied, parent, false));
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder, int position) {

        final ServerViewHolder vh =
                (ServerViewHolder) viewHolder;
        // Only the label field of each QualityItem is shown.
        final String item = servers.get(position).label;

        vh.serverName.setText(item);
        // A new listener is created on every bind, so a recycled row's button carries the position
        // from its latest bind.
        vh.chooseButton.setOnClickListener(new ExternalPlayerClickListener(this, position));
    }


    @Override
    public final int getItemCount() {
        return servers.size();
    }

    public final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final TextView serverName;
        public final Button chooseButton;

        public ServerViewHolder(View view) {
            super(view);
            // The view ids text_serv and btn_choseer_server must exist in item_server_eposied, or
            // these fields are null.
            serverName = (TextView) view.findViewById(R.id.text_serv);
            chooseButton = (Button) view.findViewById(R.id.btn_choseer_server);
        }
    }
}
