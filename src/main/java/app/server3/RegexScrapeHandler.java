/*
 * Scrapes links from an HTML response with a regular expression. The page is parsed with jsoup,
 * re-serialized and scanned for every match, and each match containing the activity's linkFilter
 * becomes a ServerItem in the activity's items list. When the scan ends, one SetupListTask is
 * posted to the UI thread to attach the adapter and hide the progress bar. A failed call posts an
 * ErrorMessageLogger instead, and a non-success status closes the body and does nothing more.
 */
package app.server3;

import android.util.Log;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import crypto.StringDecoder;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import model.ServerItem;
import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class RegexScrapeHandler implements Callback {

    public final Server_Activity_HD activity;
    public final String title;
    public final String url;

    public RegexScrapeHandler(
            Server_Activity_HD activity,
            String title,
            String url
    ) {
        this.activity = activity;
        this.title = title;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException error) {

        ErrorMessageLogger logger =
                new ErrorMessageLogger(error);

        activity.runOnUiThread(logger);
    }

    @Override
    public void onResponse(Call call, Response response) {

        try {

            if (!response.isSuccessful()) {
                response.body().close();
                return;
            }

            String html =
                    response.body().string();

            try {

                Document document =
                        Jsoup.parse(html);

                System.out.println(
                        StringDecoder.decode(
                                8836837334762551166L
                        ) + document
                );

                // The pattern runs over jsoup's re-serialized HTML, not the raw body, so matches
                // follow jsoup's output form.
                String docString =
                        document.html();

                Pattern pattern =
                        Pattern.compile(
                                StringDecoder.decode(
                                        8836837308992747390L
                                )
                        );

                Matcher matcher =
                        pattern.matcher(docString);

                // The loop ends only through the return below, when find reports no further match,
                // so every item is added before the adapter is set up.
                while (true) {

                    if (!matcher.find()) {

                        SetupListTask setup =
                                new SetupListTask(this);

                        activity.runOnUiThread(setup);

                        return;
                    }

                    String matched =
                            matcher.group();

                    // Matches that do not contain linkFilter are skipped. A null linkFilter throws
                    // and ends the scan through the catch, with no list setup posted.
                    if (matched.contains(
                            activity.linkFilter
                    )) {

                        System.out.println(
                                StringDecoder.decode(
                                        8836836995460134782L
                                ) + matched
                        );

                        String quality =
                                StringDecoder.decode(
                                        8836836969690331006L
                                );

                        Log.d(
                                StringDecoder.decode(
                                        8836836918150723454L
                                ),
                                title
                        );

                        // The matched text fills the first slot, the handler's url the third and
                        // its title the last.
                        activity.items.add(
                                new ServerItem(
                                        matched,
                                        quality,
                                        url,
                                        activity.episodeName,
                                        activity.title,
                                        activity.subtitle,
                                        title
                                )
                        );
                    }
                }

            } catch (Exception e) {

                // Any failure here, including one during the scan, skips the SetupListTask, so
                // this handler does not hide the progress bar.
                e.printStackTrace();
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
