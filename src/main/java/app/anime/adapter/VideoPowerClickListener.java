/*
 * Handles the choose button on a server row. If the external player's package is installed, it
 * sends the server's url, name, episode list and save flag to that player in an intent, adding the
 * referer for labels that contain "CR", "HD" or "BN". If the package is missing, it shows
 * ServerAdapter's install dialog instead. Taps within one second of the adapter's last accepted
 * tap are dropped. The server is read from adapter.servers at the position captured when the
 * listener was built.
 */
package app.anime.adapter;

import util.IntentFactory;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;

import model.ServerItem;
import ui.BaseActivity;

import java.util.ArrayList;

public final class VideoPowerClickListener implements View.OnClickListener {

    public final ServerAdapter adapter;
    public final int position;

    public VideoPowerClickListener(ServerAdapter serverAdapter, int position) {
        this.adapter = serverAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The cast assumes the button sits in a BaseActivity, which showInstallDialog needs.
        BaseActivity ctx = (BaseActivity) v.getContext();

        ServerAdapter adapter = this.adapter;
        ArrayList<ServerItem> s = adapter.servers;
        int index = position;
        // For example, the label "Server HD 2" takes the referer branch and "Server 1" does not.
        // The match is case-sensitive, so "hd" does not count.
        String label = s.get(index).label;

        // "CR", "HD" and "BN" servers also pass a referer to the player
        boolean contains = label.contains("CR") ||
                s.get(index).label.contains("HD") || s.get(index).label.contains("BN");

        // Both branches reach the install dialog at the end only when the package check fails; a
        // debounced tap returns early without showing it.
        if (!contains) {

            // Check if Video Power is installed
            boolean isInstalled = false;
            try {
                Context context = ctx;
                PackageManager pm = context.getPackageManager();
                // getApplicationInfo throws NameNotFoundException when the package is absent, so
                // reaching the next line means it is installed.
                pm.getApplicationInfo("com.video.power", 0);

                isInstalled = true;
            } catch (PackageManager.NameNotFoundException ignored) {

            }

            // If Video Power is installed, start playing the video
            if (isInstalled) {

                // Ignore repeated clicks within one second
                long currentClickTime = SystemClock.elapsedRealtime();
                // For example, with the last tap at 5000 ms, a tap at 5900 gives 900, which is at
                // most 1000, so it is dropped; a tap at 6001 passes.
                if (currentClickTime - adapter.lastClickTime <= 1000L) {

                    return;
                }
                // Only accepted taps move the timestamp, so the window counts from the last tap
                // that actually launched playback.
                adapter.lastClickTime = currentClickTime;

                // The intent is built by IntentFactory from the action string, and the installed
                // player must handle that action.
                Intent intent = IntentFactory.newIntent("video.power");
                intent.putExtra("uri", s.get(index).url);
                intent.putExtra("name", s.get(index).name);
                intent.putExtra("eps", s.get(index).episodes);
                intent.putExtra("save", s.get(index).save);
                // Started from the adapter's context, not from the clicked view's.
                adapter.context.startActivity(intent);
                // Returning here skips the install dialog at the end.
                return;
            }

        } else {

            // Check if Video Power is installed
            boolean isInstalled = false;
            try {
                Context context = ctx;
                PackageManager pm = context.getPackageManager();
                pm.getApplicationInfo("com.video.power", 0);

                isInstalled = true;
            } catch (PackageManager.NameNotFoundException ignored) {

            }

            // If Video Power is installed, start playing the video
            if (isInstalled) {

                // Ignore repeated clicks within one second
                long currentClickTime = SystemClock.elapsedRealtime();
                if (currentClickTime - adapter.lastClickTime <= 1000L) {

                    return;
                }
                adapter.lastClickTime = currentClickTime;

                Intent intent = IntentFactory.newIntent("video.power");
                intent.putExtra("uri",
                        s.get(index).url);
                intent.putExtra("name",
                        s.get(index).name);
                intent.putExtra("eps",
                        s.get(index).episodes);
                intent.putExtra("save",
                        s.get(index).save);
                // Only this branch adds the referer; apart from that the two branches are
                // identical.
                intent.putExtra("referer",
                        s.get(index).referer);

                // Started from the adapter's context, just like the branch without a referer.
                adapter.context.startActivity(intent);
                return;
            }

        }

        // Otherwise, display an installation dialog
        ServerAdapter.showInstallDialog(ctx);

    }

}
