/*
 * Lists the playable servers for an episode and chooses, per row, which click listener handles its
 * choose button. onBindViewHolder shows each ServerItem's tags and picks the listener from the
 * item's subtitle. Those listeners call back into the static helpers here: one checks whether the
 * external player package is installed, and the other shows an install prompt when it is missing.
 * The mutable lastClickTime is shared by every listener this adapter creates, so an accepted tap
 * on any row throttles taps on all rows.
 */
package app.anime.episodes;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import java.util.ArrayList;

import app.scrape.MiscUtils;
import app.ui.DialogCloseListener;
import app.ui.DialogOkListener;
import model.ServerItem;
import ui.BaseActivity;

public final class ServerAdapter extends RecyclerView.Adapter {
    public final ArrayList<ServerItem> items;
    public final Context context;
    /**
     * Uptime in milliseconds, from SystemClock.elapsedRealtime, of the last accepted player
     * launch. It starts at 0, so the first tap passes as long as device uptime is over one second.
     */
    public long lastClickTime = 0;

    public ServerAdapter(Context context, ArrayList<ServerItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        return new ServerViewHolder(MiscUtils.inflateView(recyclerView, R.layout.item_server_eposied, recyclerView, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Checks for the package named in the call. getApplicationInfo throws NameNotFoundException
     * for an unknown package, and that exception becomes false, so the method never throws for a
     * missing package.
     */
    public static boolean isVideoPowerInstalled(BaseActivity baseActivity) {
        try {
            baseActivity.getPackageManager().getApplicationInfo("com.video.power", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Builds the custom_message dialog and replaces its ok label and body with fixed Arabic text.
     * The ok button gets a DialogOkListener bound to the activity, and cancel gets a
     * DialogCloseListener bound to this dialog; both are given the value 2.
     */
    public static void showInstallDialog(BaseActivity baseActivity) {
        Dialog custom_dialog = u0_2.e(baseActivity, R.layout.custom_message);
        MiscUtils.configureDialog(custom_dialog, -1, -2, android.R.color.transparent, true);
        TextView ok = (TextView) custom_dialog.findViewById(R.id.message_ok);
        ok.setText("تحميل");
        TextView cancel = (TextView) custom_dialog.findViewById(R.id.message_cancel);
        TextView text = (TextView) custom_dialog.findViewById(R.id.text_txt_custom);
        text.setText("للمشاهدة والتحميل قم بتثبيت مشغل Video Power  من جوجل بلاي");

        ok.setOnClickListener(new DialogOkListener(baseActivity, 2));
        cancel.setOnClickListener(new DialogCloseListener(custom_dialog, 2));
        custom_dialog.show();
    }

    public final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final TextView serverName;
        public final Button chooseButton;

        public ServerViewHolder(View view) {
            super(view);
            this.serverName = view.findViewById(R.id.text_serv);
            this.chooseButton = view.findViewById(R.id.btn_choseer_server);

        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ServerViewHolder serverViewHolder = (ServerViewHolder) holder;
        ServerItem serverItem = this.items.get(position);
        String text = serverItem.tags;
        serverViewHolder.serverName.setText(text);
        View.OnClickListener listener;
        // A non-null subtitle containing "|black" goes to ServerClickListener. Any other non-null
        // subtitle goes to ServerLinkClickListener, which forwards the subtitle, and a null
        // subtitle goes to ServerNoLinkClickListener, which sends none. Every listener stores the
        // position from this bind and reads items at that index when clicked.
        if (serverItem.subtitle != null) {
            if (serverItem.subtitle.contains("|black")) {
                listener = new ServerClickListener(this, position);
            } else {
                listener = new ServerLinkClickListener(this, position);
            }
        } else {
            // Handle the case when serverItem.subtitle is null
            listener = new ServerNoLinkClickListener(this, position);
        }
        serverViewHolder.chooseButton.setOnClickListener(listener);
    }
}
