/*
 * Opens Activity_Quality for a tapped episode row and passes the entry's link, category and title
 * as extras. A tap within one second of the adapter's last accepted tap is ignored.
 */
package app.anime.adapters;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.dravinor.day.Server_FS.Activity.Activity_Quality;
import crypto.StringDecoder;

/**
 * Click listener for anime episode items.
 */
public final class AnimeEpisodeClickListener implements View.OnClickListener {
    public final AnimeEpisodeAdapter adapter;
    /**
     * Row index captured when the row was bound; on each tap, item fields are read from the
     * adapter's list at this index.
     */
    public final int position;

    public AnimeEpisodeClickListener(AnimeEpisodeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // elapsedRealtime is not affected by wall-clock changes. Example: last accepted tap at
        // 5000 ms and a tap at 5800 give 800, which is not above 1000, so nothing happens; a tap
        // at 6001 passes.
        final long currentTime = SystemClock.elapsedRealtime();
        
        // Debounce protection (1 second)
        if (currentTime - adapter.lastClickTime > 1000) {
            // The timestamp is stored before the activity starts, so a second tap during launch is
            // already blocked.
            adapter.lastClickTime = currentTime;
            
            Intent intent = new Intent(v.getContext(), Activity_Quality.class);
            intent.putExtra(StringDecoder.decode(8836959333308594046L), 
                    adapter.items.get(position).link);
            intent.putExtra(StringDecoder.decode(8836959290358921086L), 
                    adapter.items.get(position).category);
            intent.putExtra(StringDecoder.decode(8836959268884084606L), 
                    adapter.items.get(position).title);
            intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            v.getContext().startActivity(intent);
        }
    }
}
