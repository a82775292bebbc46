/*
 * Handles a tap on a server button by checking for a fixed external player package. If the package
 * is installed, the chosen server's details are passed to that player through an intent, behind a
 * one-second debounce on the adapter's lastClickTime. If it is missing, a dialog offers to install
 * it, with a download button and a cancel button that closes the dialog.
 */
package app.episodes3;

import util.IntentFactory;

import ui.BaseActivity;

import app.scrape.MiscUtils;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.u0_2;

import com.dravinor.day.R;

public final class ServerInstallClickListener implements View.OnClickListener {
    public final ServerAdapter adapter;
    public final int position;

    public ServerInstallClickListener(ServerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The cast requires the view to sit in a BaseActivity; any other context throws
        // ClassCastException.
        BaseActivity activity = (BaseActivity) view.getContext();
        boolean isInstalled = false;

        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, so
            // reaching the next line means it is installed.
            activity.getPackageManager().getApplicationInfo("com.video.power", 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException ignored) {}

        if (isInstalled) {
            long currentTime = SystemClock.elapsedRealtime();
            ServerAdapter adapter = this.adapter;
            // Only the launch path is debounced; the install dialog can be opened on every tap.
            if (currentTime - adapter.lastClickTime > 1000L) {
                adapter.lastClickTime = currentTime;
                Intent intent = IntentFactory.create("video.power");
                // Each extra is read from the server at the position captured at bind time.
                intent.putExtra("uri", adapter.servers.get(this.position).uri);
                intent.putExtra("name", adapter.servers.get(this.position).name);
                intent.putExtra("eps", adapter.servers.get(this.position).eps);
                intent.putExtra("save", adapter.servers.get(this.position).save);
                intent.putExtra("referer", adapter.servers.get(this.position).referer);
                adapter.context.startActivity(intent);
            }
        } else {
            Dialog dialog = u0_2.e(activity, R.layout.custom_message);
            MiscUtils.configureDialog(dialog, -1, -2, android.R.color.transparent, true);

            TextView downloadBtn = (TextView)dialog.findViewById(R.id.message_ok);
            downloadBtn.setText("تحميل");

            TextView cancelBtn = (TextView)dialog.findViewById(R.id.message_cancel);
            TextView message = (TextView)dialog.findViewById(R.id.text_txt_custom);
            message.setText("للمشاهدة والتحميل قم بتثبيت مشغل Video Power  من جوجل بلاي");

            // The download button gets an InstallClickListener built with the activity, and cancel
            // just dismisses the dialog.
            downloadBtn.setOnClickListener(new InstallClickListener(activity, 0));
            cancelBtn.setOnClickListener(new DialogDismissListener(dialog, 0));

            dialog.show();
        }
    }
}
