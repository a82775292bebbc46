/*
 * Opens an external player app for one server row of EpisodeAdapter2, choosing the extras from the
 * server type text in the row's b field. Each branch checks that the player package is installed,
 * applies the adapter-wide one-second debounce, builds an intent with IntentFactory.createIntent
 * and starts it from the adapter's context. Only the not-installed case reaches the install prompt
 * at the end; a debounced tap ends silently. The row index is fixed when the listener is created,
 * unlike the card listeners, which use getAdapterPosition.
 */
package app.episodes2;

import util.IntentFactory;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;

import episodemodel.EpisodeItem2;

import ui.BaseActivity;

import java.util.ArrayList;

public final class ServerChooserClickListener implements View.OnClickListener {
    /**
     * position is captured when the listener is made and used as it is, so it must still index
     * host.items when the tap arrives.
     */
    public ServerChooserClickListener(EpisodeAdapter2 host, int position) {
        this.host = host;
        this.position = position;
    }

    public final EpisodeAdapter2 host;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The tapped view must belong to a BaseActivity, otherwise this cast throws
        // ClassCastException.
        BaseActivity context = (BaseActivity) view.getContext();
        EpisodeAdapter2 host = this.host;
        ArrayList items = host.items;
        // The order of the branches sets precedence. "MP" is tested before "FM", so a type
        // containing both takes the first branch. A type with none of MP, FM or SG takes the third
        // branch, and only SG types without MP or FM reach the last.
        int position = this.position;
        
        // Each server type opens the external player with its own extras
        if (((EpisodeItem2) items.get(position)).b.contains("MP")) {
            boolean installed;
            try {
                // getApplicationInfo throws NameNotFoundException when the package is absent; flag
                // 0 asks for no extra metadata.
                context.getPackageManager().getApplicationInfo("com.video.power", 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            if (installed) {
                long currentTime = SystemClock.elapsedRealtime();
                // Example: with host.lastClickTime at 2000 ms, a tap at 2900 ms gives a gap of 900
                // and is ignored, while a tap at 3200 ms gives 1200 and launches.
                long gap = currentTime - host.lastClickTime;
                if (gap > 1000) {
                    host.lastClickTime = currentTime;
                    Intent intent = IntentFactory.createIntent("video.power");
                    intent.putExtra("uri", ((EpisodeItem2) host.items.get(position)).a);
                    intent.putExtra("name", ((EpisodeItem2) host.items.get(position)).d);
                    intent.putExtra("eps", ((EpisodeItem2) host.items.get(position)).c);
                    intent.putExtra("save", ((EpisodeItem2) host.items.get(position)).e);
                    intent.putExtra("check", "mp");
                    intent.putExtra("referer", ((EpisodeItem2) host.items.get(position)).f);
                    host.context.startActivity(intent);
                    return;
                }
                // The player is installed but the tap came within a second, so the method returns
                // without reaching the install prompt.
                return;
            }
        } else if (((EpisodeItem2) host.items.get(position)).b.contains("FM")) {
            boolean installed;
            try {
                context.getPackageManager().getApplicationInfo("com.video.power", 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            if (installed) {
                long currentTime = SystemClock.elapsedRealtime();
                long gap = currentTime - host.lastClickTime;
                if (gap > 1000) {
                    host.lastClickTime = currentTime;
                    Intent intent = IntentFactory.createIntent("video.power");
                    intent.putExtra("uri", ((EpisodeItem2) host.items.get(position)).a);
                    intent.putExtra("name", ((EpisodeItem2) host.items.get(position)).d);
                    intent.putExtra("eps", ((EpisodeItem2) host.items.get(position)).c);
                    intent.putExtra("save", ((EpisodeItem2) host.items.get(position)).e);
                    intent.putExtra("check", "mp");
                    // The FM branch sends the same extras as MP and adds origin, with field f used
                    // for both origin and referer.
                    intent.putExtra("origin", ((EpisodeItem2) host.items.get(position)).f);
                    intent.putExtra("referer", ((EpisodeItem2) host.items.get(position)).f);
                    host.context.startActivity(intent);
                    return;
                }
                return;
            }
        } else if (!((EpisodeItem2) host.items.get(position)).b.contains("SG")) {
            boolean installed;
            try {
                context.getPackageManager().getApplicationInfo("com.video.power", 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            if (installed) {
                long currentTime = SystemClock.elapsedRealtime();
                long gap = currentTime - host.lastClickTime;
                if (gap > 1000) {
                    host.lastClickTime = currentTime;
                    Intent intent = IntentFactory.createIntent("video.power");
                    intent.putExtra("uri", ((EpisodeItem2) host.items.get(position)).a);
                    intent.putExtra("name", ((EpisodeItem2) host.items.get(position)).d);
                    intent.putExtra("eps", ((EpisodeItem2) host.items.get(position)).c);
                    intent.putExtra("save", ((EpisodeItem2) host.items.get(position)).e);
                    intent.putExtra("referer", ((EpisodeItem2) host.items.get(position)).f);
                    host.context.startActivity(intent);
                    return;
                }
                return;
            }
        } else {
            boolean installed;
            try {
                context.getPackageManager().getApplicationInfo("com.video.power", 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            if (installed) {
                long currentTime = SystemClock.elapsedRealtime();
                long gap = currentTime - host.lastClickTime;
                if (gap > 1000) {
                    host.lastClickTime = currentTime;
                    Intent intent = IntentFactory.createIntent("video.power");
                    intent.putExtra("uri", ((EpisodeItem2) host.items.get(position)).a);
                    intent.putExtra("name", ((EpisodeItem2) host.items.get(position)).d);
                    intent.putExtra("eps", ((EpisodeItem2) host.items.get(position)).c);
                    intent.putExtra("save", ((EpisodeItem2) host.items.get(position)).e);
                    // The SG branch marks the intent with check "segavid" and sends f as both
                    // origin and referer.
                    intent.putExtra("check", "segavid");
                    intent.putExtra("origin", ((EpisodeItem2) host.items.get(position)).f);
                    intent.putExtra("referer", ((EpisodeItem2) host.items.get(position)).f);
                    host.context.startActivity(intent);
                    return;
                }
                return;
            }
        }
        
        // Player app is not installed
        EpisodeAdapter2.showInstallPrompt(context);
    }
}
