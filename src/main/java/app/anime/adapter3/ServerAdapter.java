/*
 * Lists the streaming servers for one episode, and each row shows a server label and a choose
 * button. Binding attaches a ServerPlayClickListener for the row's position, which hands the
 * stream to an external player app. showDownloadDialog is the fallback that listener calls when
 * the player is missing. It is static, so it needs only the activity.
 */
package app.anime.adapter3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.scrape.MiscUtils;

import app.episode.ui.ActivityFinishListener;
import app.episode.ui.DialogDismissListener;

import com.dravinor.day.R;

import java.util.ArrayList;

import ui.BaseActivity;

public final class ServerAdapter extends RecyclerView.Adapter {
    public final ArrayList<model.ServerItem> servers;
    public final Context context;
    /**
     * Shared by the ServerPlayClickListener of every row for the one-second debounce.
     */
    public long lastClickTime = 0;

    /**
     * Builds a prompt from the custom_message layout. The OK button is labelled "download" in
     * Arabic, and the message asks the user to install the external player from Google Play. The
     * two buttons get listeners from app.episode.ui.
     */
    public static void showDownloadDialog(BaseActivity activity) {
        Dialog dialog = u0_2.e(activity, R.layout.custom_message);
        MiscUtils.configureDialog(dialog, -1, -2, android.R.color.transparent, true);
        TextView btnOk = dialog.findViewById(R.id.message_ok);
        btnOk.setText("تحميل");
        TextView btnCancel = dialog.findViewById(R.id.message_cancel);
        TextView message = dialog.findViewById(R.id.text_txt_custom);
        message.setText("للمشاهدة والتحميل قم بتثبيت مشغل Video Power  من جوجل بلاي");
        btnOk.setOnClickListener(new ActivityFinishListener(activity, 2));
        btnCancel.setOnClickListener(new DialogDismissListener(dialog, 2));
        dialog.show();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.item_server_eposied, parent, false);
        return new ServerViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServerViewHolder viewHolder = (ServerViewHolder) holder;
        String label = this.servers.get(position).label;
        viewHolder.titleView.setText(label);
        
        // A new listener is made on every bind and holds this row's position.
        ServerPlayClickListener listener = new ServerPlayClickListener(this, position);
        viewHolder.chooseButton.setOnClickListener(listener);
    }

    @Override
    public final int getItemCount() {
        return this.servers.size();
    }

    public final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final Button chooseButton;

        public ServerViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.text_serv);
            this.chooseButton = itemView.findViewById(R.id.btn_choseer_server);
        }
    }

    public ServerAdapter(Context context, ArrayList<model.ServerItem> servers) {
        this.context = context;
        this.servers = servers;
    }
}
