/*
 * Handles an HTTP response holding an HTML page: jsoup extracts one attribute per pass, and an
 * AddItemAndShowTask is posted to the UI thread for each value found. The handler's own title and
 * url are carried into every item those tasks build. A failed call posts an ErrorMessagePrinter to
 * the UI thread, and a non-success status just closes the response.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import crypto.StringDecoder;
import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeListHandler implements Callback {

    public final Server_Activity_HD activity;
    public final String title;
    public final String url;

    public EpisodeListHandler(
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

        ErrorMessagePrinter printer =
                new ErrorMessagePrinter(error);

        activity.runOnUiThread(printer);
    }

    @Override
    public void onResponse(Call call, Response response) {

        try {

            if (response.isSuccessful()) {

                String html =
                        response.body().string();

                try {

                    Document document =
                            Jsoup.parse(html);

                    Elements list =
                            document.select(
                                    StringDecoder.decode(
                                            8836842523083044734L
                                    )
                            );

                    int size = list.size();

                    // The loop count comes from the outer selection, but each pass re-runs the two
                    // inner selects over the whole list and takes the i-th combined match. With
                    // three outer elements and five inner matches in total, i runs 0 to 2 and
                    // picks the first three of the five, not one per outer element.
                    for (int i = 0; i < size; i++) {

                        String episodeTitle =
                                list.select(
                                        StringDecoder.decode(
                                                8836842497313240958L
                                        )
                                )
                                        .select(
                                                StringDecoder.decode(
                                                        8836842471543437182L
                                                )
                                        )
                                        .eq(i)
                                        .attr(
                                                StringDecoder.decode(
                                                        8836842441478666110L
                                                )
                                        );

                        System.out.println(
                                StringDecoder.decode(
                                        8836842424298796926L
                                ) + episodeTitle
                        );

                        // One task is posted per pass, so N outer elements give N
                        // AddItemAndShowTask posts, each of which rebuilds the adapter.
                        activity.runOnUiThread(
                                new AddItemAndShowTask(
                                        this,
                                        episodeTitle
                                )
                        );
                    }

                } catch (Exception e) {

                    // A parse or select failure stops the loop. Items already posted stay, and no
                    // further ones are added.
                    e.printStackTrace();
                }
            } else {

                response.close();
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
