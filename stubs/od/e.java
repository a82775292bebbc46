// The YouTube player's YouTubePlayer under its R8 name od.e (holds the real player): f = loadVideo.
package od;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public class e {
    public final YouTubePlayer player;

    public e(YouTubePlayer player) {
        this.player = player;
    }

    public void f(String videoId, float startSeconds) {
        player.loadVideo(videoId, startSeconds);
    }
}
