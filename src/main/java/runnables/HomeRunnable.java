package runnables;

import android.content.Intent;
import android.view.View;

import androidx.activity.i_2;

import com.dravinor.day.Server_ZO.Activity.Episeod_Activity_ZO;
import com.dravinor.day.Server_ZO.Activity.Info_Activity_ZO;

/**
 * R8-merged runnable (owner, value, selector) that a screen posts to its UI thread with the site's
 * address. 25 Info_Activity_ZO: the title's page (its address, or one under the site) is loaded.
 * The site's pages are HTML and their title format is nowhere in the tree; the plainest form, as
 * androidx.activity.i_2 reads the BN and BO pages: the page's description is the story. The
 * screen's content then shows, the episodes button opening Episeod_Activity_ZO with the extras it
 * reads; a failed load shows the retry layout.
 */
public class HomeRunnable implements Runnable {
    public final Object owner;
    public final String value;
    public final int selector;

    public HomeRunnable(Object owner, String value, int selector) {
        this.owner = owner;
        this.value = value;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 25: {
                Info_Activity_ZO a = (Info_Activity_ZO) owner;
                i_2.loadPage(a, i_2.absolute(value, a.detailUrl), story -> showZo(a, story), () -> Info_Activity_ZO.showRetryState(a));
                break;
            }
            default:
                break;
        }
    }

    void showZo(Info_Activity_ZO a, String story) {
        a.storyText.setText(story);
        Info_Activity_ZO.showContent(a);
        if (story.isEmpty()) {
            a.noStoryText.setVisibility(View.VISIBLE);
        }
        a.episodesLayout.setOnClickListener(v -> a.startActivity(new Intent(a, Episeod_Activity_ZO.class)
                .putExtra("title", a.title).putExtra("detailUrl", a.detailUrl).putExtra("image", a.image).putExtra("mainUrl", value)));
    }
}
