package runnables;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_YO.Activity.Episeod_Activity_YO;
import com.dravinor.day.Server_YO.Activity.Info_Activity_YO;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import resolvers.PageResolver;

/**
 * R8-merged runnable (owner, value, selector) that a screen posts to its UI thread with the site's
 * address. 3 Info_Activity_YO: the title is loaded from the site. Its page format is nowhere in the
 * tree; the plainest form is a JSON object at site + TITLE_PATH + detailUrl with the texts the
 * screen shows (story, category, rate, date, time). The episodes button then opens
 * Episeod_Activity_YO with the extras it reads (its episodes lie under the same path); a failed
 * load shows the retry layout.
 */
public class AdRunnable implements Runnable {
    public static final String TITLE_PATH = "/anime/";

    public final Object owner;
    public final String value;
    public final int selector;

    public AdRunnable(Object owner, String value, int selector) {
        this.owner = owner;
        this.value = value;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 3:
                PageResolver.get(value + TITLE_PATH + ((Info_Activity_YO) owner).detailUrl, null, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Info_Activity_YO a = (Info_Activity_YO) owner;
                        a.runOnUiThread(() -> Info_Activity_YO.showContent(a));
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            JSONObject title = new JSONObject(PageResolver.bodyOf(response));
                            ((Info_Activity_YO) owner).runOnUiThread(() -> showYo(title));
                        } catch (Exception e) {
                            onFailure(call, PageResolver.ioError(e));
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    public void showYo(JSONObject title) {
        Info_Activity_YO a = (Info_Activity_YO) owner;
        a.categoryText.setText(title.optString("category"));
        a.rateText.setText(title.optString("rate"));
        a.dateText.setText(title.optString("date"));
        a.timeText.setText(title.optString("time"));
        String story = title.optString("story");
        a.storyText.setText(story);
        a.loadingView.setVisibility(View.GONE);
        for (View view : new View[]{a.cardStory, a.posterImg, a.nameText, a.categoryText, a.rateText, a.dateText,
                a.timeText, a.epsButton, a.nameStoryText, a.constrainEpsLayout, a.backImg, a.favImg, a.listMenu}) {
            view.setVisibility(View.VISIBLE);
        }
        (story.isEmpty() ? a.notStoryText : a.storyText).setVisibility(View.VISIBLE);
        a.constrainEpsLayout.setOnClickListener(v -> {
            Intent intent = new Intent(a, Episeod_Activity_YO.class);
            intent.putExtra("title", a.title);
            intent.putExtra("image", a.image);
            intent.putExtra("detailUrl", a.detailUrl);
            intent.putExtra("mainUrl", value);
            intent.putExtra("pathEps", TITLE_PATH);
            intent.putExtra("cover", a.image);
            a.startActivity(intent);
        });
    }
}
