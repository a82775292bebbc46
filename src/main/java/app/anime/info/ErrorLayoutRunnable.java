/*
 * A UI-thread task made for one string from an episodes reply; if that string contains a fixed
 * marker from ie.a_2.a, it replaces the info activity's whole content with the error_info layout.
 */
package app.anime.info;

import com.dravinor.day.R;

public final class ErrorLayoutRunnable implements Runnable {
    public final InfoEpisodesCallback owner;
    public final String text;

    public ErrorLayoutRunnable(InfoEpisodesCallback episodesCallback, String str) {
        owner = episodesCallback;
        text = str;
    }

    @Override
    public final void run() {
        InfoEpisodesCallback episodesCallback = owner;
        if (text.contains(ie.a_2.a(8837144832946108286L))) {
            episodesCallback.activity.setContentView(R.layout.error_info);
        }
    }
}
