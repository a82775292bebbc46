/*
 * Lists the server choices for an episode, one EpisodeItem2 per row, each showing its label and a
 * choose button. Each button is handed to a ServerClickListener that carries the adapter and the
 * row position. lastClickTime is state shared with those listeners, which compare against it to
 * drop repeated taps across every row. The two static helpers serve the listener: one reports
 * whether the Video Power package is installed, and the other shows a dialog asking the user to
 * install that player.
 */
package app.anime.adapter2;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import app.episode.ui.ActivityFinishListener;
import app.episode.ui.DialogDismissListener;
import app.scrape.MiscUtils;
import model.EpisodeItem2;
import ui.BaseActivity;

import java.util.ArrayList;

public final class ServerAdapter extends RecyclerView.Adapter {

    public final ArrayList<EpisodeItem2> items ;
    public final Context context;
    /**
     * There is one value for the whole list, so a successful tap on any row makes taps on every
     * row wait more than a second.
     */
    public  long lastClickTime = 0;

    public ServerAdapter(Context context, ArrayList<EpisodeItem2> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.item_server_eposied, parent, false);
        return new ServerViewHolder(view);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ServerViewHolder holder = (ServerViewHolder) viewHolder;

        String serv = items.get(position).label;
        holder.serverText.setText(serv);

        // A fresh listener on each bind fixes the position at bind time, and a recycled holder
        // gets its button's listener replaced.
        ServerClickListener listener = new ServerClickListener(this,position);
        holder.chooseButton.setOnClickListener(listener);
    }


    public static boolean isVideoPowerInstalled(BaseActivity activity) {
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, and that
            // exception is the only path to false.
            activity.getPackageManager().getApplicationInfo("com.video.power", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void showDownloadDialog(BaseActivity activity) {
        Dialog dialog = u0_2.e(activity, R.layout.custom_message);
        MiscUtils.configureDialog(dialog, WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.WRAP_CONTENT,
                android.R.color.transparent, true);

        TextView okButton = dialog.findViewById(R.id.message_ok);
        okButton.setText("تحميل");
        TextView cancel = dialog.findViewById(R.id.message_cancel);
        TextView msg = dialog.findViewById(R.id.text_txt_custom);
        String SMS0 = "للمشاهدة والتحميل قم بتثبيت مشغل Video Power  من جوجل بلاي";
        msg.setText(SMS0);
        // The OK button, relabelled as a download action, is handed to ActivityFinishListener with
        // the activity, and the cancel button to DialogDismissListener with this dialog.
        okButton.setOnClickListener(new ActivityFinishListener(activity, 5));
        cancel.setOnClickListener(new DialogDismissListener(dialog, 4));

        dialog.show();
    }

    public final class ServerViewHolder extends RecyclerView.ViewHolder {

        public final TextView serverText;
        public final Button chooseButton;

        public ServerViewHolder(View itemView) {
            super(itemView);
            serverText = (TextView) itemView.findViewById(R.id.text_serv);
            chooseButton = (Button) itemView.findViewById(R.id.btn_choseer_server);
        }
    }
}
