/*
 * Lists ServerItem entries as rows with the server name and a select button, and the button's
 * listener starts playback for that row. The adapter holds the caller's list and a lastClickTime
 * that all rows' listeners share, so one debounce window covers the whole list rather than each
 * button.
 */
package anime.list;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scrape.MiscUtils;
import com.dravinor.day.R;
import com.dravinor.day.Server_GO.Activity.Server_Activity_GO;
import model.ServerItem;

import java.util.ArrayList;

public final class ServerAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<ServerItem> items;
    /**
     * Starting at 0 lets the first tap pass the 1000 ms check in VideoPowerClickListener once the
     * device has been up longer than a second.
     */
    public long lastClickTime = 0;

    public ServerAdapter(final Server_Activity_GO context, final ArrayList<ServerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final android.view.ViewGroup parent, int viewType) {
        final View view = MiscUtils.inflateView(parent, R.layout.item_server_eposied, parent, false);
        return new ServerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ServerViewHolder viewHolder = (ServerViewHolder) holder;
        String name = items.get(position).serverName;
        viewHolder.serverName.setText(name);
        // The listener captures the position at bind time, and each bind replaces the previous
        // listener.
        final VideoPowerClickListener clickListener = new VideoPowerClickListener(ServerAdapter.this, position);
        viewHolder.selectButton.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final TextView serverName;
        public final Button selectButton;

        public ServerViewHolder(final View itemView) {
            super(itemView);
            serverName = itemView.findViewById(R.id.text_serv);
            selectButton = itemView.findViewById(R.id.btn_choseer_server);
        }
    }
}
