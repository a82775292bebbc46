/*
 * Scrapes an info page's HTML into the rating, category, date, time and status fields of
 * Info_Activity_MP, then posts InfoTextUpdater to show them. InfoLoader builds the request and
 * starts it. onResponse runs on OkHttp's worker thread and narrows one base selection,
 * listElements, with chained selectors for each field. Any exception during parsing posts
 * InfoErrorUpdater instead. onFailure retries through the shared counter and posts
 * InfoErrorUpdater once retries run out.
 */
package app.loader;

import android.util.Log;

import app.crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import app.http.HttpClient;
import app.http.HttpRequest;
import okhttp3.Response;

import com.dravinor.day.Server_MP.Activity.Info_Activity_MP;

import java.io.IOException;

public final class InfoDetailCallback implements Callback {
    public final Info_Activity_MP activity;
    /**
     * A one-element counter shared by every retry of this callback; InfoLoader creates it as {0}.
     */
    public final int[] retries;
    public final HttpClient client;
    public final HttpRequest request;

    public InfoDetailCallback(Info_Activity_MP activity, int[] retries, HttpClient client, HttpRequest request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            boolean successful = response.isSuccessful();
            Info_Activity_MP act = activity;
            try {
                // A non-success status skips parsing but still posts InfoTextUpdater, which then
                // shows whatever the five fields held before.
                if (successful) {
                    String html = response.body().string();
                    Document doc = Jsoup.parse(html);
                    String multipleElements = StringDecoder.decode(8836659454397020030L);
                    // Every field below is selected inside these elements, not from the whole
                    // document.
                    Elements listElements = doc.select(multipleElements);

                    // Each select searches within the previous result, so the six selectors narrow
                    // step by step. An empty result at any step gives an empty list, and get(3)
                    // below then throws.
                    Elements Elements = listElements.select(StringDecoder.decode(8836659136569440126L)).select(StringDecoder.decode(8836659093619767166L)).select(StringDecoder.decode(8836659029195257726L)).select(StringDecoder.decode(8836658943295911806L)).select(StringDecoder.decode(8836658917526108030L)).select( StringDecoder.decode(8836658865986500478L));
                    // A fixed index: fewer than four matches throws. The error updater is then
                    // posted instead of the text updater.
                    Element ratingElements = Elements.get(3);
                    String ratingText = ratingElements.text();
                    // replace swaps every literal match. Each replaceFirst treats its first
                    // argument as a regex and changes only the first match, so the order of the
                    // calls decides which text each later rule sees.
                    act.rating = ratingText.replace(StringDecoder.decode(8836658831626762110L), StringDecoder.decode(8836658797267023742L)).replaceFirst(StringDecoder.decode(8836658792972056446L), StringDecoder.decode(8836658754317350782L)).replace(StringDecoder.decode(8836658728547547006L), StringDecoder.decode(8836658698482775934L)).replaceFirst(StringDecoder.decode(8836658694187808638L), StringDecoder.decode(8836658672712972158L)).replaceFirst(StringDecoder.decode(8836658668418004862L), StringDecoder.decode(8836658646943168382L)).replaceFirst(StringDecoder.decode(8836658642648201086L), StringDecoder.decode(8836658625468331902L)).replaceFirst(StringDecoder.decode(8836658621173364606L), StringDecoder.decode(8836658599698528126L)).replaceFirst(StringDecoder.decode(8836658595403560830L), StringDecoder.decode(8836658552453887870L)).replaceFirst(StringDecoder.decode(8836658548158920574L), StringDecoder.decode(8836658513799182206L)).replaceFirst(StringDecoder.decode(8836658509504214910L), StringDecoder.decode(8836658475144476542L));
                    System.out.println(StringDecoder.decode(8836658470849509246L) + act.rating);

                    Elements genreElements = listElements.select(StringDecoder.decode(8836658440784738174L)).select(StringDecoder.decode(8836658397835065214L)).select(StringDecoder.decode(8836658333410555774L)).select(StringDecoder.decode(8836658247511209854L)).select(StringDecoder.decode(8836658221741406078L)).select( StringDecoder.decode(8836658170201798526L));
                    // Index 1 means fewer than two matches throws and posts InfoErrorUpdater, but
                    // act.rating has already been stored by then.
                    Element genreElement = genreElements.get(1);
                    // Same pattern as the rating: one literal replace of all matches, then
                    // first-match regex replacements in the order written.
                    String genreText = genreElement.text().replace(StringDecoder.decode(8836658135842060158L), StringDecoder.decode(8836658101482321790L)).replaceFirst(StringDecoder.decode(8836658097187354494L), StringDecoder.decode(8836658058532648830L)).replaceFirst(StringDecoder.decode(8836658032762845054L), StringDecoder.decode(8836657989813172094L)).replaceFirst(StringDecoder.decode(8836657985518204798L), StringDecoder.decode(8836657951158466430L)).replaceFirst(StringDecoder.decode(8836657946863499134L), StringDecoder.decode(8836657912503760766L)).replaceFirst(StringDecoder.decode(8836657908208793470L), StringDecoder.decode(8836657886733956990L)).replaceFirst(StringDecoder.decode(8836657882438989694L), StringDecoder.decode(8836657860964153214L)).replaceFirst(StringDecoder.decode(8836657856669185918L), StringDecoder.decode(8836657839489316734L)).replaceFirst(StringDecoder.decode(8836657835194349438L), StringDecoder.decode(8836657813719512958L));
                    act.category = genreText;

                    Elements dateElements = listElements.select(StringDecoder.decode(8836657809424545662L)).select( StringDecoder.decode(8836657770769839998L)).select(StringDecoder.decode(8836657706345330558L)).select( StringDecoder.decode(8836657667690624894L));
                    // Again index 1; a missing second match throws after rating and category are
                    // already stored.
                    Element dateElement = dateElements.get(1);
                    String dateText = dateElement.text();
                    // Empty date text gives a fixed fallback string, and any other text gets a
                    // fixed prefix, so act.date is never the bare scraped text.
                    String fixedDate = dateText.isEmpty() ? StringDecoder.decode(8836657560316442494L) : StringDecoder.decode(8836657624740951934L) + dateText;
                    act.date = fixedDate;

                    // Elements.text() joins the text of every match with spaces and returns an
                    // empty string when nothing matches, so this step does not throw.
                    String timeText = listElements.select( StringDecoder.decode(8836657457237227390L)).text();
                    act.time = timeText;
                    Log.d(StringDecoder.decode(8836657203834156926L), timeText);

                    String statusText = listElements.select( StringDecoder.decode(8836657178064353150L)).select( StringDecoder.decode(8836656847351871358L)).text();
                    // replaceAll applies its regex to every match first; each replaceFirst then
                    // rewrites only its own first match, in order.
                    String fixedStatus = statusText.replaceAll( StringDecoder.decode(8836656838761936766L), StringDecoder.decode(8836656830172002174L)).replaceFirst( StringDecoder.decode(8836656812992132990L), StringDecoder.decode(8836656727092787070L)).replaceFirst( StringDecoder.decode(8836656658373310334L), StringDecoder.decode(8836656606833702782L)).replaceFirst(StringDecoder.decode(8836656563884029822L), StringDecoder.decode(8836656499459520382L)).replaceFirst(StringDecoder.decode(8836656443624945534L), StringDecoder.decode(8836656392085337982L)).replaceFirst(StringDecoder.decode(8836656349135665022L), StringDecoder.decode(8836656289006122878L)).replaceFirst(StringDecoder.decode(8836656237466515326L), StringDecoder.decode(8836656164452071294L)).replaceFirst(StringDecoder.decode(8836656100027561854L), StringDecoder.decode(8836656035603052414L)).replaceFirst(StringDecoder.decode(8836655979768477566L), StringDecoder.decode(8836655876689262462L)).replaceFirst(StringDecoder.decode(8836655790789916542L), StringDecoder.decode(8836655679120766846L)).replaceFirst(StringDecoder.decode(8836655593221420926L), StringDecoder.decode(8836655515912009598L)).replaceFirst(StringDecoder.decode(8836655455782467454L), StringDecoder.decode(8836655399947892606L)).replaceFirst(StringDecoder.decode(8836655352703252350L), StringDecoder.decode(8836655305458612094L)).replaceFirst(StringDecoder.decode(8836655266803906430L), StringDecoder.decode(8836655198084429694L)).replaceFirst(StringDecoder.decode(8836655137954887550L), StringDecoder.decode(8836655082120312702L)).replaceFirst(StringDecoder.decode(8836655034875672446L), StringDecoder.decode(8836654966156195710L)).replaceFirst(StringDecoder.decode(8836654906026653566L), StringDecoder.decode(8836654845897111422L)).replaceFirst(StringDecoder.decode(8836654794357503870L), StringDecoder.decode(8836654721343059838L));
                    act.status = fixedStatus;

                    System.out.println(StringDecoder.decode(8836654656918550398L) + act.status);
                } else {
                    response.body().close();
                }
                // Posted only after every field is written on this thread, so InfoTextUpdater
                // reads the finished values on the UI thread.
                InfoTextUpdater textUpdater = new InfoTextUpdater(this);
                act.runOnUiThread(textUpdater);
            } catch (Exception e) {
                e.printStackTrace();
                // Fields written before the exception stay set; the error updater hides the
                // spinner and shows homeLayout instead of these fields.
                act.runOnUiThread(new InfoErrorUpdater(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int[] arr = this.retries;
        // Starting from InfoLoader's 0, the request runs at most four times before the error
        // updater is posted.
        if (arr[0] < 3) {
            arr[0] = arr[0] + 1;
            this.client.newCall(this.request).enqueue(this);
            return;
        }
        InfoErrorUpdater errorUpdater = new InfoErrorUpdater(this);
        this.activity.runOnUiThread(errorUpdater);
    }
}
