package t6;

import android.content.Intent;
import android.view.View;

import aj.CallWrapper;
import aj.HttpClient2;
import aj.RequestBuilder;


import com.dravinor.day.Utils.Activity.Episeod_Activity_MO;
import com.dravinor.day.Utils.Activity.Info_Activity_MO;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * R8-merged UI-thread task of the Info screens; the selector is the screen. 14: MO, given the
 * site's address from the AdCache ("timemovies"). It fetches the title's page (the site's address
 * followed by the detailUrl), fills the screen and points the episodes button at Episeod. A site
 * switched off in the sites' data (no address), or a page that does not come after three retries,
 * shows the screen's retry panel.
 * The site's title page is nowhere in the tree: its plainest form is a JSON object with the texts
 * the screen shows (story, rate, date, time, category) and the extras Episeod reads (infoPath, the
 * three header pairs ai/Value_Ai, x_b/Value_Xb, x_t/Value_Xt, cover, check_mo, season_count,
 * check_arabic).
 */
public final class InfoRunnable implements Runnable, Callback {
    public static final String[] EPISODE_EXTRAS = {"ai", "Value_Ai", "x_b", "Value_Xb", "x_t", "Value_Xt",
            "cover", "check_mo", "season_count", "check_arabic"};

    public final Object owner;
    public final String data;
    public final int selector;
    public final int[] retries = {0};
    public HttpClient2 client;
    public CallWrapper request;

    public InfoRunnable(Object owner, String data, int selector) {
        this.owner = owner;
        this.data = data;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 14: {
                Info_Activity_MO a = (Info_Activity_MO) owner;
                if (data == null || !data.startsWith("http")) {
                    showRetry(a);
                    return;
                }
                client = new HttpClient2();
                RequestBuilder builder = new RequestBuilder();
                builder.setUrl(data + a.detailUrl);
                request = new CallWrapper(builder);
                client.b(request).f(this);
                break;
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (retries[0] < 3) {
            retries[0]++;
            client.b(request).f(this);
        } else {
            Info_Activity_MO a = (Info_Activity_MO) owner;
            a.runOnUiThread(() -> showRetry(a));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Info_Activity_MO a = (Info_Activity_MO) owner;
        try {
            if (!response.isSuccessful()) {
                response.close();
                a.runOnUiThread(() -> showRetry(a));
                return;
            }
            JSONObject info = new JSONObject(response.body().string());
            a.runOnUiThread(() -> show(a, info));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            a.runOnUiThread(() -> showRetry(a));
        }
    }

    public final void show(Info_Activity_MO a, JSONObject info) {
        a.progressAnimation.setVisibility(View.GONE);
        a.rateText.setText(info.optString("rate"));
        a.dateText.setText(info.optString("date"));
        a.timeText.setText(info.optString("time"));
        a.categoryText.setText(info.optString("category"));
        String story = info.optString("story");
        a.storyText.setText(story);
        a.emptyStoryText.setVisibility(story.isEmpty() ? View.VISIBLE : View.GONE);
        View[] shown = {a.storyCard, a.posterImage, a.nameText, a.categoryText, a.rateText, a.dateText,
                a.timeText, a.episodesButton, a.storyText, a.storyNameText, a.episodesLayout, a.backImage,
                a.favoriteImage, a.menuImage};
        for (View view : shown) {
            view.setVisibility(View.VISIBLE);
        }
        a.episodesButton.setOnClickListener(v -> {
            Intent intent = new Intent(a, Episeod_Activity_MO.class);
            intent.putExtra("title", a.title);
            intent.putExtra("image", a.imageUrl);
            intent.putExtra("detailUrl", a.detailUrl);
            intent.putExtra("mainUrl", data);
            intent.putExtra("InfoPath", info.optString("infoPath"));
            for (String key : EPISODE_EXTRAS) {
                intent.putExtra(key, info.optString(key));
            }
            a.startActivity(intent);
        });
    }

    public static void showRetry(Info_Activity_MO a) {
        a.progressAnimation.setVisibility(View.GONE);
        a.homeLayout.setVisibility(View.VISIBLE);
        a.retryButton.setOnClickListener(v -> a.recreate());
    }
}
