package serverso;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_SO.Activity.Episeod_Activity_SO;
import com.dravinor.day.Server_SO.Activity.Info_Activity_SO;

/**
 * R8-merged Runnable (owner, selector), run on the screen's thread. 0: Info_Activity_SO once the
 * site's settings are in (applyDomainInfo): the title's texts that its extras gave show in place
 * of the progress animation (story, genres, year, episode count, type), and the episodes button
 * opens Episeod_Activity_SO with the extras it reads: the title's, the site's address of the
 * settings, and the episodes' address parts (pathepisode_so, pathcode_so) of the screen's own
 * extras, which its card passed on from the server's page.
 */
public final class InfoRunnable implements Runnable {
    public final Object owner;
    public final int selector;

    public InfoRunnable(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                caseSoShow();
                break;
            default:
                break;
        }
    }

    private void caseSoShow() {
        Info_Activity_SO info = (Info_Activity_SO) owner;
        boolean story = info.description != null && !info.description.isEmpty();
        info.storyText.setText(info.description);
        info.categoryText.setText(info.genres);
        info.dateText.setText(info.year);
        info.timeText.setText(info.episode);
        info.rateText.setText(info.type);
        for (View view : new View[]{info.storyCard, info.posterImage, info.nameText, info.categoryText,
                info.rateText, info.dateText, info.timeText, info.eps_btn, info.storyText, info.storyNameText,
                info.constrainEps, info.backImage, info.favoriteImage, info.menuImage}) {
            view.setVisibility(View.VISIBLE);
        }
        info.noStoryText.setVisibility(story ? View.GONE : View.VISIBLE);
        info.progressAnimation.setVisibility(View.GONE);
        info.eps_btn.setOnClickListener(v -> {
            Intent intent = new Intent(info, Episeod_Activity_SO.class);
            intent.putExtra("title", info.title);
            intent.putExtra("image", info.image);
            intent.putExtra("detailUrl", info.detailUrl);
            intent.putExtra("mainUrl", info.mainUrl);
            intent.putExtra("pathepisode_so", info.getIntent().getStringExtra("pathepisode_so"));
            intent.putExtra("pathcode_so", info.getIntent().getStringExtra("pathcode_so"));
            intent.putExtra("description", info.description);
            intent.putExtra("count_eps", info.episode);
            intent.putExtra("type", info.type);
            intent.putExtra("year", info.year);
            intent.putExtra("genres", info.genres);
            intent.putExtra("JsonSource", info.jsonSource);
            info.startActivity(intent);
        });
    }
}
