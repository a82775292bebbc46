package vf;

import android.net.Uri;

import com.dravinor.day.Utils.Activity.News_Activity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * R8-merged YouTube player listener; the selector is the screen. 2: the news screen: when the
 * player is ready it cues the trailer, whose video id is the "v" parameter of the trailer's
 * address, or else its last path segment (youtu.be/ID, /embed/ID).
 */
public final class YouTubeListener extends AbstractYouTubePlayerListener {
    public final Object owner;
    public final int selector;

    public YouTubeListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        switch (selector) {
            case 2: {
                News_Activity a = (News_Activity) owner;
                if (a.trailerUrl == null || a.trailerUrl.isEmpty()) {
                    return;
                }
                Uri uri = Uri.parse(a.trailerUrl);
                String id = uri.isHierarchical() ? uri.getQueryParameter("v") : null;
                a.videoId = id != null ? id : uri.getLastPathSegment();
                if (a.videoId != null) {
                    youTubePlayer.cueVideo(a.videoId, 0f);
                }
                break;
            }
        }
    }
}
