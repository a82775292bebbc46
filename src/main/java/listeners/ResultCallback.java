package listeners;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_DS.Activity.Episeod_Activity_DS;
import com.dravinor.day.Server_DS.Activity.Info_Activity_DS;

import app.net.RetryingPageCallback;

import org.json.JSONObject;

/**
 * R8-merged callback (owner, attempts, client, request, selector) with retries (RetryingPageCallback). 1:
 * Info_Activity_DS.requestEpisodes, the title's details. The site's answer is nowhere in the
 * tree; the plainest form is a JSON object with the texts the screen shows (story, rate, date,
 * time, category). The details show, and the episodes button opens Episeod_Activity_DS with the
 * extras it reads. A failed answer is tried again twice, then the retry panel shows.
 */
public final class ResultCallback extends RetryingPageCallback {
    public ResultCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        super(owner, attempts, client, request, selector);
    }

    @Override
    protected boolean pages(int selector) {
        return selector == 1;
    }

    @Override
    protected void page(String body) throws Exception {
        Info_Activity_DS ds = (Info_Activity_DS) owner;
        JSONObject info = new JSONObject(body);
        ds.runOnUiThread(() -> show(ds, info));
    }

    @Override
    protected void giveUp() {
        Info_Activity_DS ds = (Info_Activity_DS) owner;
        ds.runOnUiThread(() -> Info_Activity_DS.showContent(ds));
    }

    public static void show(Info_Activity_DS ds, JSONObject info) {
        String story = info.optString("story");
        ds.storyText.setText(story);
        ds.movieRateText.setText(info.optString("rate"));
        ds.movieDateText.setText(info.optString("date"));
        ds.movieTimeText.setText(info.optString("time"));
        ds.categoryText.setText(info.optString("category"));
        for (View view : new View[]{ds.storyCard, ds.posterImage, ds.movieNameText, ds.categoryText, ds.movieRateText,
                ds.movieDateText, ds.movieTimeText, ds.epsText, ds.nameStoryText, ds.epsContainer, ds.backImage,
                ds.favImage, ds.menuImage}) {
            view.setVisibility(View.VISIBLE);
        }
        ds.storyText.setVisibility(story.isEmpty() ? View.GONE : View.VISIBLE);
        ds.notStoryText.setVisibility(story.isEmpty() ? View.VISIBLE : View.GONE);
        ds.progressBar.setVisibility(View.GONE);
        ds.epsText.setOnClickListener(v -> {
            Intent intent = new Intent(ds, Episeod_Activity_DS.class);
            intent.putExtra("title", ds.getDramaTitle());
            intent.putExtra("image", ds.getImageUrl());
            intent.putExtra("detailUrl", ds.getDetailUrl());
            intent.putExtra("mainUrl", ds.getMainUrl());
            intent.putExtra("pathEps", ds.getPathEps());
            intent.putExtra("bodydrama_id_ds", ds.getDramaIdKey());
            intent.putExtra("clientsecret", ds.getClientSecret());
            intent.putExtra("clientid", ds.getClientId());
            ds.startActivity(intent);
        });
    }
}
