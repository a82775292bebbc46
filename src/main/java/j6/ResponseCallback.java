package j6;

import android.content.Intent;
import android.view.View;

import app.net.RetryingPageCallback;

import com.dravinor.day.Server_SV.Activity.Episeod_Activity_SV;
import com.dravinor.day.Server_SV.Activity.Info_Activity_SV;

import org.json.JSONObject;

/**
 * R8-merged page callback (owner, attempts, client, request, selector), with retries
 * (RetryingPageCallback). 1: Info_Activity_SV's details (loadDetails). The site's API is nowhere in
 * the tree; the plainest form is a JSON object holding the story under "story" and the other
 * values under the keys that the site's settings name (applyDetails: genre, rating, year,
 * duration). The values fill the screen, which shows its content; the episodes button opens
 * Episeod_Activity_SV with the title's extras. A page that gives nothing shows the retry panel.
 */
public final class ResponseCallback extends RetryingPageCallback {
    public ResponseCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        super(owner, attempts, client, request, selector);
    }

    @Override
    protected boolean pages(int selector) {
        return selector == 1;
    }

    @Override
    protected void page(String body) throws Exception {
        JSONObject details = new JSONObject(body);
        Info_Activity_SV info = (Info_Activity_SV) owner;
        String story = details.optString("story");
        String category = details.optString(info.genre);
        String rate = details.optString(info.rating);
        String date = details.optString(info.year);
        String time = details.optString(info.duration);
        info.runOnUiThread(() -> {
            info.storyText.setText(story);
            info.categoryText.setText(category);
            info.rateText.setText(rate);
            info.dateText.setText(date);
            info.timeText.setText(time);
            Info_Activity_SV.showContent(info);
            info.noStoryText.setVisibility(story.isEmpty() ? View.VISIBLE : View.GONE);
            info.episodesButton.setOnClickListener(v -> info.startActivity(new Intent(info, Episeod_Activity_SV.class)
                    .putExtra("title", info.title)
                    .putExtra("image", info.image)
                    .putExtra("cover", info.image)
                    .putExtra("detailUrl", info.detailUrl)
                    .putExtra("mainUrl", info.domain)
                    .putExtra("idPage", info.idPage)
                    .putExtra("translateType", info.translateType)
                    .putExtra("auth_sr", info.authToken)));
        });
    }

    @Override
    protected void giveUp() {
        Info_Activity_SV info = (Info_Activity_SV) owner;
        info.runOnUiThread(() -> Info_Activity_SV.showRetry(info));
    }
}
