package tasks;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_CM.Activity.Episeod_Activity_CM;
import com.dravinor.day.Server_CM.Activity.Info_Activity_CM;
import com.dravinor.day.Server_FH.Activity.Episeod_Activity_FH;

import adapters.ItemAdapter;

/**
 * R8-merged Runnable (owner, selector), run on the screen's thread.
 * 3: Info_Activity_CM.applyInfo: the details are shown (showDetails) with the story, or the
 * no-story text, and the episodes button opens Episeod_Activity_CM with the extras it reads. The
 * episodes' selectors (data_eps_cm for the links, data_eps_title_cm for their names) are nowhere in
 * the tree; the plainest form is the links of the page's element of class episodes, named by
 * their own text.
 * 29: Episeod_Activity_FH with its one entry: the list shows it in place of the loading view, the
 * spinner hides.
 */
public final class UiRunnable implements Runnable {
    public static final String CM_EPISODE_LINKS = ".episodes a[href]";

    public final Object owner;
    public final int selector;
    public final String url;

    public UiRunnable(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
        this.url = null;
    }

    public UiRunnable(Object owner, String url) {
        this.owner = owner;
        this.selector = -1;
        this.url = url;
    }

    @Override
    public void run() {
        switch (selector) {
            case 3:
                caseCmInfo((Info_Activity_CM) owner);
                break;
            case 29:
                caseFhEpisodes();
                break;
            default:
                break;
        }
    }

    private static void caseCmInfo(Info_Activity_CM info) {
        if (!info.infoTitle.isEmpty()) {
            info.movieNameText.setText(info.infoTitle);
        }
        info.movieRateText.setText(info.infoRate);
        info.movieDateText.setText(info.infoDate);
        info.movieTimeText.setText(info.infoTime);
        info.categoryText.setText(info.infoCategory);
        Info_Activity_CM.showDetails(info);
        boolean story = info.storyText.getText().length() > 0;
        info.storyText.setVisibility(story ? View.VISIBLE : View.GONE);
        info.notStoryText.setVisibility(story ? View.GONE : View.VISIBLE);
        info.episodesLayout.setOnClickListener(v -> {
            Intent intent = new Intent(info, Episeod_Activity_CM.class);
            intent.putExtra("title", info.movieTitle);
            intent.putExtra("image", info.imageUrl);
            intent.putExtra("detailUrl", info.detailUrl);
            intent.putExtra("mainUrl", info.domain);
            intent.putExtra("data_eps_cm", CM_EPISODE_LINKS);
            intent.putExtra("data_eps_title_cm", CM_EPISODE_LINKS);
            info.startActivity(intent);
        });
    }

    private void caseFhEpisodes() {
        Episeod_Activity_FH fh = (Episeod_Activity_FH) owner;
        fh.episodeSpinner.setVisibility(View.GONE);
        fh.adapter = new ItemAdapter(fh, fh.episodes, 19);
        fh.recyclerView.setLayoutManager(fh.layoutManager);
        fh.recyclerView.setAdapter(fh.adapter);
        fh.progressAnim.setVisibility(View.GONE);
        fh.notStoryText.setVisibility(fh.episodes.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
