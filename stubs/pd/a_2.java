// The YouTube player's AbstractYouTubePlayerListener under its R8 name pd.a_2: l = onReady, with the player as od.e.
package pd;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public abstract class a_2 extends AbstractYouTubePlayerListener {
    public abstract void l(od.e youTubePlayer);

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        l(new od.e(youTubePlayer));
    }
}
