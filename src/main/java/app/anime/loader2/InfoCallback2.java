package app.anime.loader2;

import android.view.View;
import android.widget.TextView;

import com.dravinor.day.Server_MA.Activity.Info_Activity_MA;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The info page (baseUrl + the card's path). The site's format is not in the tree, so its
 * plainest form: the story, rate, date, time and category are the texts of the first elements
 * that the screen's selectors (cat_story, cat_rate, cat_date, cat_time, cat_cat, set by
 * JsonCallback) pick; then the details and the episodes button show. A failure is tried again up
 * to three times, then only printed.
 */
public final class InfoCallback2 implements Callback {
    public final Info_Activity_MA activity;
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public InfoCallback2(Info_Activity_MA activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        if (retries[0] < 3) {
            retries[0]++;
            client.b(request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        if (!response.isSuccessful()) {
            response.body().close();
            onFailure(call, new IOException("HTTP status not successful"));
            return;
        }
        Document page;
        try {
            page = Jsoup.parse(response.body().string());
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        Info_Activity_MA a = activity;
        String story = textOf(page, a.cat_story), rate = textOf(page, a.cat_rate), date = textOf(page, a.cat_date);
        String time = textOf(page, a.cat_time), category = textOf(page, a.cat_cat);
        a.runOnUiThread(() -> {
            show(a.text, story);
            show(a.movieRateText, rate);
            show(a.movieDateText, date);
            show(a.movieTimeText, time);
            show(a.text_cat, category);
            for (View view : new View[]{a.card_story, a.posterImg, a.movieNameText, a.name_story, a.text_eps,
                    a.constrain_eps, a.back, a.favImg, a.list_img}) {
                view.setVisibility(View.VISIBLE);
            }
            a.prg_info.setVisibility(View.GONE);
        });
    }

    static String textOf(Document page, String selector) {
        Element element = selector == null || selector.isEmpty() ? null : page.selectFirst(selector);
        return element == null ? null : element.text();
    }

    static void show(TextView view, String text) {
        if (text != null) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
