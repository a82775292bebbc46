/*
 * Starts playback for a chosen server by sending an intent from
 * IntentFactory.createIntent("video.power") to the external player, with extras picked from the
 * server's name. The name is tested for substrings in a fixed order and the first match wins, so a
 * name containing both "MP" and "GR" takes the MP path. Each path first checks that the player is
 * installed and, if it is not, shows ServerAdapter.showDownloadDialog instead. Only the launch
 * paths are debounced, through the adapter-wide lastClickTime, so repeated taps while the player
 * is missing open a dialog each time.
 */
package app.episodes;

import util.IntentFactory;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import ui.BaseActivity;

public final class ServerClickListener
        implements View.OnClickListener {
    public final ServerAdapter adapter;
    /**
     * A bound position, not read from a holder; if the list changes without refresh, it can point
     * at another server or past the end.
     */
    public final int position;

    public ServerClickListener(ServerAdapter outer, int position) {
        adapter = outer;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        Intent intent;
        // The view must come from a BaseActivity context, or this cast throws ClassCastException.
        BaseActivity activity = (BaseActivity) view.getContext();
        // the server name decides which extras the Video Power player receives
        if (adapter.servers.get(position).serverName.contains("MP")) {
            // The install check comes before the debounce, so the debounce only gates launches.
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long now = SystemClock.elapsedRealtime();
                // Example: a launch at 8000 ms blocks taps up to 9000 inclusive, and a tap at 9001
                // gives 1001 and passes. Returning early leaves lastClickTime at the last launch.
                if (now - adapter.lastClickTime <= 1000) return;
                adapter.lastClickTime = now;

                // The intent is started from adapter.context rather than from the tapped activity.
                intent = IntentFactory.createIntent("video.power");
                intent.putExtra("uri", adapter.servers.get(position).uri);
                intent.putExtra("name", adapter.servers.get(position).name);
                intent.putExtra("eps", adapter.servers.get(position).episode);
                intent.putExtra("save", adapter.servers.get(position).save);
                intent.putExtra("referer", adapter.servers.get(position).referer);
                // Each branch sends its own literal check value, and the quality/MA branch sends a
                // mail extra instead of check.
                intent.putExtra("check", "mp");
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showDownloadDialog(activity);
            }
        } else if (adapter.servers.get(position).serverName.contains("GR")) {
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastClickTime <= 1000) return;
                adapter.lastClickTime = now;

                // Sends the same extras as the MP path except for the check value; the order of
                // putExtra calls has no effect on the intent.
                intent = IntentFactory.createIntent("video.power");
                intent.putExtra("uri", adapter.servers.get(position).uri);
                intent.putExtra("name", adapter.servers.get(position).name);
                intent.putExtra("eps", adapter.servers.get(position).episode);
                intent.putExtra("save", adapter.servers.get(position).save);
                intent.putExtra("check", "gr");
                intent.putExtra("referer", adapter.servers.get(
                        position).referer);
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showDownloadDialog(activity);
            }
        } else if (adapter.servers.get(position).serverName.contains("UP")) {
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastClickTime <= 1000) return;
                adapter.lastClickTime = now;

                intent = IntentFactory.createIntent("video.power");
                intent.putExtra("uri", adapter.servers.get(position).uri);
                intent.putExtra("name", adapter.servers.get(position).name);
                intent.putExtra("eps", adapter.servers.get(position).episode);
                intent.putExtra("save", adapter.servers.get(position).save);
                intent.putExtra("check", "uqload");
                // This path sends the server's uri again as origin, whereas the SG and FM paths
                // send the origin field.
                intent.putExtra("origin", adapter.servers.get(position).uri);
                intent.putExtra("referer", adapter.servers.get(position).referer);
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showDownloadDialog(activity);

            }
        } else if (adapter.servers.get(position).serverName.contains("SG")) {
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastClickTime <= 1000) return;
                adapter.lastClickTime = now;

                intent = IntentFactory.createIntent("video.power");
                intent.putExtra("uri", adapter.servers.get(position).uri);
                intent.putExtra("name", adapter.servers.get(position).name);
                intent.putExtra("eps", adapter.servers.get(position).episode);
                intent.putExtra("save", adapter.servers.get(position).save);
                intent.putExtra("check", "segavid");
                // origin comes from the server's origin field here.
                intent.putExtra("origin", adapter.servers.get(position).origin);
                intent.putExtra("referer", adapter.servers.get(position).referer);
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showDownloadDialog(activity);
            }
        } else if (adapter.servers.get(position).serverName.contains("جودة عالية") || adapter.servers.get(
                position).serverName.contains("جودة متوسطة") || adapter.servers.get(position).serverName.contains("MA")) {
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastClickTime <= 1000) return;
                adapter.lastClickTime = now;

                intent = IntentFactory.createIntent("video.power");
                intent.putExtra("uri", adapter.servers.get(position).uri);
                intent.putExtra("name", adapter.servers.get(position).name);
                intent.putExtra("eps", adapter.servers.get(position).episode);
                intent.putExtra("save", adapter.servers.get(position).save);
                intent.putExtra("mail", "mailru");
                intent.putExtra("referer", adapter.servers.get(position).referer);
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showDownloadDialog(activity);
            }
        } else if (adapter.servers.get(position).serverName.contains("FM")) {
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastClickTime <= 1000) return;
                adapter.lastClickTime = now;

                // Same debounce and common extras as the other branches, with its own check value
                // and the origin field.
                intent = IntentFactory.createIntent("video.power");
                intent.putExtra("uri", adapter.servers.get(position).uri);
                intent.putExtra("name", adapter.servers.get(position).name);
                intent.putExtra("eps", adapter.servers.get(position).episode);
                intent.putExtra("save", adapter.servers.get(position).save);
                intent.putExtra("check", "filemoon");
                intent.putExtra("origin", adapter.servers.get(position).origin);
                intent.putExtra("referer", adapter.servers.get(position).referer);
                adapter.context.startActivity(intent);
            } else {
                ServerAdapter.showDownloadDialog(activity);
            }
        } else {
            // Fallback for names that match none of the substrings above. A referer containing
            // "SR" selects the launch that sends neither a referer nor a check extra, and a null
            // referer goes to the next path.
            if (adapter.servers.get(position) != null && adapter.servers.get(
                    position).referer != null && adapter.servers.get(position).referer.contains("SR")) {
                if (ServerAdapter.isVideoPowerInstalled(activity)) {
                    long now = SystemClock.elapsedRealtime();
                    if (now - adapter.lastClickTime <= 1000) return;
                    adapter.lastClickTime = now;

                    intent = IntentFactory.createIntent("video.power");
                    intent.putExtra("uri", adapter.servers.get(position).uri);
                    intent.putExtra("name", adapter.servers.get(position).name);
                    intent.putExtra("eps", adapter.servers.get(position).episode);
                    intent.putExtra("save", adapter.servers.get(position).save);
                    // Only uri, name, eps and save are sent here.
                    adapter.context.startActivity(intent);
                } else {
                    ServerAdapter.showDownloadDialog(activity);

                }
            } else if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastClickTime <= 1000) return;
                adapter.lastClickTime = now;

                intent = IntentFactory.createIntent("video.power");
                intent.putExtra("uri", adapter.servers.get(position).uri);
                intent.putExtra("name", adapter.servers.get(position).name);
                intent.putExtra("eps", adapter.servers.get(position).episode);
                intent.putExtra("save", adapter.servers.get(position).save);
                intent.putExtra("referer", adapter.servers.get(position).referer);
                adapter.context.startActivity(intent);
            } else {
                // The install prompt is shown whenever the player is missing, whichever branch was
                // taken.
                ServerAdapter.showDownloadDialog(activity);
            }
        }
    }


}
