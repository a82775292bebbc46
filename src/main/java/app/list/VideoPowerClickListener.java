/*
 * Handles a server button. If the external player whose package name is checked below is
 * installed, it opens that player with the server's url, name, episode and save values, guarded
 * against repeated clicks. Otherwise it shows a dialog asking the user to install it. The check
 * runs on every click, so the dialog stops appearing once the package is present.
 */
package app.list;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.u0_2;

import com.dravinor.day.R;

import app.episode.ui.ActivityFinishListener;
import app.episode.ui.DialogDismissListener;
import app.scrape.MiscUtils;
import ui.BaseActivity;
import util.IntentFactory;

public final class VideoPowerClickListener implements View.OnClickListener {
    public final ServerAdapter adapter;
    public final int position;

    public VideoPowerClickListener(ServerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The button's context is Quality_Activity_YA, an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) v.getContext();
        boolean isVideoPowerInstalled = false;
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, which
            // leaves the flag false.
            activity.getPackageManager().getApplicationInfo("com.video.power", 0);
            isVideoPowerInstalled = true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        if (isVideoPowerInstalled) {

            // Ignore clicks within one second of the previous one.
            long currentClick = SystemClock.elapsedRealtime();
            // Trace: with lastClick at 5000, a click at 5800 is 800 ms later and is ignored. A
            // click at 6100 is 1100 ms later, so it is accepted and stored.
            if (currentClick - adapter.lastClick <= 1000) {
                return;
            }
            adapter.lastClick = currentClick;

            Intent videoPowerIntent = IntentFactory.create("video.power");
            // The server list is read at the position captured when the row was bound.
            videoPowerIntent.putExtra("uri", adapter.servers.get(position).url);
            videoPowerIntent.putExtra("name", adapter.servers.get(position).name);
            videoPowerIntent.putExtra("eps", adapter.servers.get(position).episode);
            videoPowerIntent.putExtra("save", adapter.servers.get(position).save);
            // The referer extra carries the same url as uri.
            videoPowerIntent.putExtra("referer", adapter.servers.get(position).url);
            adapter.context.startActivity(videoPowerIntent);

        } else {
            // The dialog is built on the activity from the button's context. Its confirm button
            // gets an ActivityFinishListener on the activity, and its cancel button a
            // DialogDismissListener on the dialog.
            Dialog dialog = u0_2.e(activity, R.layout.custom_message);
            MiscUtils.configureDialog(dialog, -1,
                    -2, android.R.color.transparent, true);

            TextView confirmButton = dialog.findViewById(R.id.message_ok);
            confirmButton.setText("تحميل");

            TextView cancelButton = dialog.findViewById(R.id.message_cancel);

            TextView messageText = dialog.findViewById(R.id.text_txt_custom);
            messageText.setText("للمشاهدة والتحميل قم بتثبيت مشغل Video Power  من جوجل بلاي");

            confirmButton.setOnClickListener(new ActivityFinishListener(activity, 4));

            cancelButton.setOnClickListener(new DialogDismissListener(dialog, 4));

            dialog.show();
        }
    }
}
