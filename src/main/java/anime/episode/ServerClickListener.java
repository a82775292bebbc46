/*
 * Launches the external player for the chosen server, choosing the extras by which marker text the
 * server label contains. Labels are tested in a fixed order and the first match wins. Each branch
 * first checks that the player is installed; if it is not, it shows the install dialog without
 * touching the debounce. When it is installed, a tap counts only if more than 1000 ms have passed
 * since the adapter's shared lastClickTime. Every branch sends uri, name, eps and save, and some
 * add check, origin, referer or photo.
 */
package anime.episode;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import ui.BaseActivity;
import util.IntentFactory;

public final class ServerClickListener implements View.OnClickListener {

    public final ServerAdapter adapter;
    public final int position;

    public ServerClickListener(ServerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The view's context must be a BaseActivity, since both static helpers take one; any other
        // context makes this cast throw ClassCastException.
        BaseActivity activity = (BaseActivity) v.getContext();
        Intent intent;

        // This is a substring test, so a label containing both MP and SG takes this branch; the
        // order of these tests decides the route.
        if (adapter.servers.get(position).label.contains("MP")) {
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long currentTime = SystemClock.elapsedRealtime();
                // Example: with lastClickTime 0, a first tap at 3000 ms gives 3000 > 1000 and
                // launches. A second tap at 3500 ms gives 500 and is dropped.
                if (currentTime - adapter.lastClickTime > 1000) {
                    adapter.lastClickTime = currentTime;

                    // Every branch builds the same intent action through IntentFactory and starts
                    // it from adapter.context.
                    intent = IntentFactory.newIntent("video.power");
                    // The extras come from the server at the position captured when the row was
                    // bound.
                    intent.putExtra("uri", adapter.servers.get(position).uri);
                    intent.putExtra("name", adapter.servers.get(position).name);
                    intent.putExtra("eps", adapter.servers.get(position).episodes);
                    intent.putExtra("save", adapter.servers.get(position).save);
                    intent.putExtra("check", "mp");
                    intent.putExtra("referer", adapter.servers.get(position).referer);
                    adapter.context.startActivity(intent);
                }
            } else {
                // Shown on each tap while the player is missing; this path does not update the
                // debounce timestamp.
                ServerAdapter.showDownloadDialog(activity);
            }

        } else if (adapter.servers.get(position).label.contains("FM")) {
            // Sends the same extras as the MP branch, including check set to mp, plus origin
            // carrying the same referer value.
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - adapter.lastClickTime > 1000) {
                    adapter.lastClickTime = currentTime;

                    intent = IntentFactory.newIntent("video.power");
                    intent.putExtra("uri", adapter.servers.get(position).uri);
                    intent.putExtra("name", adapter.servers.get(position).name);
                    intent.putExtra("eps", adapter.servers.get(position).episodes);
                    intent.putExtra("save", adapter.servers.get(position).save);
                    intent.putExtra("check", "mp");
                    intent.putExtra("origin", adapter.servers.get(position).referer);
                    intent.putExtra("referer", adapter.servers.get(position).referer);
                    adapter.context.startActivity(intent);
                }
            } else {
                ServerAdapter.showDownloadDialog(activity);
            }

        } else if (adapter.servers.get(position).label.contains("SG")) {
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - adapter.lastClickTime > 1000) {
                    adapter.lastClickTime = currentTime;

                    intent = IntentFactory.newIntent("video.power");
                    intent.putExtra("uri", adapter.servers.get(position).uri);
                    intent.putExtra("name", adapter.servers.get(position).name);
                    intent.putExtra("eps", adapter.servers.get(position).episodes);
                    intent.putExtra("save", adapter.servers.get(position).save);
                    // Only this branch sends check as segavid; origin and referer are both set
                    // from the server's referer.
                    intent.putExtra("check", "segavid");
                    intent.putExtra("origin", adapter.servers.get(position).referer);
                    intent.putExtra("referer", adapter.servers.get(position).referer);
                    adapter.context.startActivity(intent);
                }
            } else {
                ServerAdapter.showDownloadDialog(activity);
            }

        } else if (adapter.servers.get(position).label.contains("GH")) {
            // Sends only the four common extras, with no check, origin or referer.
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - adapter.lastClickTime > 1000) {
                    adapter.lastClickTime = currentTime;

                    intent = IntentFactory.newIntent("video.power");
                    intent.putExtra("uri", adapter.servers.get(position).uri);
                    intent.putExtra("name", adapter.servers.get(position).name);
                    intent.putExtra("eps", adapter.servers.get(position).episodes);
                    intent.putExtra("save", adapter.servers.get(position).save);
                    adapter.context.startActivity(intent);
                }
            } else {
                ServerAdapter.showDownloadDialog(activity);
            }

        } else if (adapter.servers.get(position).label.contains("جودة تلقائية")) {
            // Matched against a fixed Arabic label. Adds referer and a photo extra whose value is
            // the literal string photo.
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - adapter.lastClickTime > 1000) {
                    adapter.lastClickTime = currentTime;

                    intent = IntentFactory.newIntent("video.power");
                    intent.putExtra("uri", adapter.servers.get(position).uri);
                    intent.putExtra("name", adapter.servers.get(position).name);
                    intent.putExtra("eps", adapter.servers.get(position).episodes);
                    intent.putExtra("save", adapter.servers.get(position).save);
                    intent.putExtra("referer", adapter.servers.get(position).referer);
                    intent.putExtra("photo", "photo");
                    adapter.context.startActivity(intent);
                }
            } else {
                ServerAdapter.showDownloadDialog(activity);
            }

        } else {
            // Fallback for labels that match none of the markers, including an empty label. Sends
            // the common extras plus referer only.
            if (ServerAdapter.isVideoPowerInstalled(activity)) {
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - adapter.lastClickTime > 1000) {
                    adapter.lastClickTime = currentTime;

                    intent = IntentFactory.newIntent("video.power");
                    intent.putExtra("uri", adapter.servers.get(position).uri);
                    intent.putExtra("name", adapter.servers.get(position).name);
                    intent.putExtra("eps", adapter.servers.get(position).episodes);
                    intent.putExtra("save", adapter.servers.get(position).save);
                    intent.putExtra("referer", adapter.servers.get(position).referer);
                    adapter.context.startActivity(intent);
                }
            } else {
                ServerAdapter.showDownloadDialog(activity);
            }
        }
    }
}
