/*
 * Lists ServerItem entries as rows of a name and a choose button, and hands each button press to a
 * VideoPlayerClickListener built with this adapter and the row index. Two static helpers belong to
 * the same flow: one asks the package manager whether a specific app package is installed, and the
 * other shows a message dialog whose confirm and cancel views get their listeners from app.ui.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import java.util.ArrayList;

import app.model.ServerItem;
import app.scrape.MiscUtils;
import app.ui.ContextClickListener;
import app.ui.DialogDismissListener;
import ui.BaseActivity;

public final class ServerListAdapter2 extends RecyclerView.Adapter<ServerListAdapter2.ServerViewHolder> {
    public final Context context;
    public long lastClickId = 0L;
    public final ArrayList<ServerItem> servers;

    public static void showMessageDialog(final BaseActivity activity) {

        final Dialog dialog = u0_2.e(activity, R.layout.custom_message);
        MiscUtils.configureDialog(dialog, -1, -2, 17170445, true);
        // The casts assume the custom_message layout holds these ids as TextViews; a missing id
        // makes findViewById return null and the setText calls throw.
        TextView textView = (TextView) dialog.findViewById(R.id.message_ok);
        textView.setText("تحميل");
        TextView textView2 = (TextView) dialog.findViewById(R.id.message_cancel);
        TextView textView3 = (TextView) dialog.findViewById(R.id.text_txt_custom);
        textView3.setText("للمشاهدة والتحميل قم بتثبيت مشغل Video Power  من جوجل بلاي");
        textView.setOnClickListener(new ContextClickListener(activity, 4));

        textView2.setOnClickListener(new DialogDismissListener(dialog, 4));
        dialog.show();
    }

    public static boolean isVideoPowerInstalled(BaseActivity baseActivity) {
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, so
            // reaching the next line means it is installed; flag 0 asks for no extra metadata.
            baseActivity.getPackageManager().getApplicationInfo("com.video.power", 0);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    public ServerListAdapter2(Context context2, ArrayList<ServerItem> arrayList) {
        this.context = context2;
        this.servers = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.servers.size();
    }

    @Override
    public void onBindViewHolder(ServerViewHolder holder, int i) {
        holder.serverText.setText(this.servers.get(i).name);
        // A new listener is set on every bind with the bind-time index, replacing the one from the
        // holder's previous row, so a recycled button reports the row it now shows.
        holder.chooseButton.setOnClickListener(new VideoPlayerClickListener(this, i));
    }

    @Override
    public ServerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ServerViewHolder(MiscUtils.inflateView(viewGroup, R.layout.item_server_eposied, viewGroup, false));
    }

    public class ServerViewHolder extends RecyclerView.ViewHolder {
        public final Button chooseButton;
        public final TextView serverText;

        public ServerViewHolder(View view) {
            super(view);
            this.serverText = (TextView) view.findViewById(R.id.text_serv);
            this.chooseButton = (Button) view.findViewById(R.id.btn_choseer_server);
        }
    }
}
