/*
 * Lists playback servers by name with a choose button on each row, and supplies the dialog shown
 * when the required external player is missing. Each bind attaches a ServerChoiceClickListener
 * holding the row's position, and those listeners share this adapter's lastClickTime for their
 * one-second debounce.
 */
package anime.list2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import app.scrape.MiscUtils;

import app.ui.ContextClickListener;
import app.ui.DialogDismissListener;

import ui.BaseActivity;

import java.util.ArrayList;

import models.ServerItem;

public final class ServerAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Written by ServerChoiceClickListener; there is one value for all rows, so an accepted tap on
     * any row blocks taps on every row for a second.
     */
    public long lastClickTime = 0;
    public final ArrayList<ServerItem> servers;

    public ServerAdapter(Context context2, ArrayList<ServerItem> servers2) {
        this.context = context2;
        this.servers = servers2;
    }

    /**
     * Static so the click listener can call it without an adapter. It builds the dialog from
     * custom_message, sets its size and transparent background through MiscUtils.configureDialog,
     * fills in the fixed Arabic button label and message, and wires both buttons before showing
     * it.
     */
    public static void showInstallPlayerDialog(BaseActivity activity) {
        Dialog dialog = u0_2.e(activity, R.layout.custom_message);
        MiscUtils.configureDialog(dialog, -1, -2, android.R.color.transparent, true);
        TextView okButton = (TextView) dialog.findViewById(R.id.message_ok);
        okButton.setText("تحميل");
        TextView cancelButton = (TextView) dialog.findViewById(R.id.message_cancel);
        ((TextView) dialog.findViewById(R.id.text_txt_custom)).setText("للمشاهدة والتحميل قم بتثبيت مشغل Video Power  من جوجل بلاي");
        okButton.setOnClickListener(new ContextClickListener(activity, 1));
        cancelButton.setOnClickListener(new DialogDismissListener(dialog, 1));
        dialog.show();
    }

    /** notifyDataSetChanged under the name the server screens call. */
    public final void c() {
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return new ServerViewHolder(MiscUtils.inflateView(parent, R.layout.item_server_eposied, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServerViewHolder serverHolder = (ServerViewHolder) holder;
        String str = this.servers.get(position).serverName;
        serverHolder.textView.setText(str);
        // The position is fixed at bind time, so if rows move without a rebind the listener still
        // reads its old index.
        serverHolder.chooseButton.setOnClickListener(new ServerChoiceClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return this.servers.size();
    }

    public final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;
        public final Button chooseButton;

        public ServerViewHolder(View view) {
            super(view);
            this.textView = (TextView) view.findViewById(R.id.text_serv);
            this.chooseButton = (Button) view.findViewById(R.id.btn_choseer_server);
        }
    }
}
