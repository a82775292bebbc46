/*
 * Parses a JSON episode-list response into EpisodeItem2 entries on a Server_Activity_TO; failures
 * reach b, which only prints them. f walks an outer array whose items each hold a section object
 * with two required arrays. Every entry in either array becomes one item in the activity's shared
 * items list. Each item carries the activity's episodeName, episodeDetail and pagePath plus the
 * origin taken from referer. After each outer item the server adapter is rebuilt through
 * RefreshAdapterRunnable on the UI thread.
 */
package app.anime.loader;

import model.EpisodeItem2;
import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;
import app.anime.info.AppUtils;
import crypto.StringDecoder;

import java.io.PrintStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EpisodeJsonParser implements k2.b_2 {

    public final Server_Activity_TO activity;
    /**
     * The episode JSON URL this parser was built for; it is only used to derive the source stored
     * on each item.
     */
    public final String referer;

    @Override
    public void b(i2.a_2 error) {

        String prefix =
                StringDecoder.decode(8836446531393320830L);

        System.out.println(prefix + error);
    }

    @Override
    public void f(String json) {

        String episodePageUrl = referer;
        Server_Activity_TO act = activity;

        PrintStream out1 = System.out;

        long logKey = 8836434999406131070L;

        // Called before parsing begins, so it runs even when the JSON later fails.
        AppUtils.appendAndPrint(logKey, new StringBuilder(), json, out1);

        try {

            // Computed once per response, so every item from this response shares the same source
            // value.
            String source = act.extractOrigin(episodePageUrl);

            // Any missing key or wrong type below throws JSONException and jumps to the catch;
            // items already added stay in act.items.
            JSONObject root = new JSONObject(json);

            JSONObject rootData = root.getJSONObject(
                    StringDecoder.decode(8836434904916850558L)
            );

            JSONArray outerArray = rootData.getJSONArray(
                    StringDecoder.decode(8836434870557112190L)
            );

            // Outer items are processed in order; an empty outer array adds nothing and posts no
            // refresh from the loop.
            for (int i = 0; i < outerArray.length(); i++) {

                JSONObject outerItem = outerArray.getJSONObject(i);

                JSONObject section = outerItem.getJSONObject(
                        StringDecoder.decode(8836434831902406526L)
                );

                JSONArray firstList = section.getJSONArray(
                        StringDecoder.decode(8836434797542668158L)
                );

                for (int j = 0; j < firstList.length(); j++) {

                    JSONObject item = firstList.getJSONObject(j);

                    String rawLink =
                            item.getString(
                                    StringDecoder.decode(8836434780362798974L)
                            );

                    // replaceFirst treats the first argument as a regular expression and the
                    // second as a replacement in which $ and backslash are special. Only the first
                    // match in rawLink changes, and no match leaves it as is.
                    String replace =
                            StringDecoder.decode(8836434746003060606L);

                    String search =
                            StringDecoder.decode(8836434724528224126L);

                    String link =
                            rawLink.replaceFirst(replace, search);

                    String prefix =
                            StringDecoder.decode(8836434685873518462L);

                    // The prefix is added after the substitution, so it is never subject to the
                    // pattern.
                    link = prefix + link;

                    String itemLabel =
                            item.getString(
                                    StringDecoder.decode(8836434660103714686L)
                            );

                    System.out.println(
                            StringDecoder.decode(8836434642923845502L) + link
                    );

                    System.out.println(
                            StringDecoder.decode(8836434582794303358L) + itemLabel
                    );

                    EpisodeItem2 episodeItem2 =
                            new EpisodeItem2(
                                    itemLabel,
                                    link,
                                    act.episodeName,
                                    act.episodeDetail,
                                    act.pagePath,
                                    source
                            );

                    // Appends to the list the adapter reads; nothing here clears act.items, so
                    // repeated responses accumulate entries.
                    act.items.add(episodeItem2);
                }

                // The second list is required too. If it is missing, the throw comes after this
                // outer item's first-list entries were added, and the catch below refreshes them.
                JSONArray secondList = section.getJSONArray(
                        StringDecoder.decode(8836434539844630398L)
                );

                for (int k = 0; k < secondList.length(); k++) {

                    JSONObject secondItem = secondList.getJSONObject(k);

                    String rawSecondLink =
                            secondItem.getString(
                                    StringDecoder.decode(8836434522664761214L)
                            );

                    // Uses its own decoded pattern, replacement and prefix, so the two lists can
                    // rewrite links differently.
                    String secondReplace =
                            StringDecoder.decode(8836434488305022846L);

                    String replaceValue =
                            StringDecoder.decode(8836434466830186366L);

                    String secondLink =
                            rawSecondLink.replaceFirst(secondReplace, replaceValue);

                    String prefix =
                            StringDecoder.decode(8836434428175480702L);

                    secondLink = prefix + secondLink;

                    String secondLabel =
                            secondItem.getString(
                                    StringDecoder.decode(8836434402405676926L)
                            );

                    System.out.println(
                            StringDecoder.decode(8836434385225807742L) + secondLink
                    );

                    System.out.println(
                            StringDecoder.decode(8836434325096265598L) + secondLabel
                    );

                    EpisodeItem2 secondEntry =
                            new EpisodeItem2(
                                    secondLabel,
                                    secondLink,
                                    act.episodeName,
                                    act.episodeDetail,
                                    act.pagePath,
                                    source
                            );

                    act.items.add(secondEntry);
                }

                // Posted inside the outer loop, so an outer array of 3 items queues 3 refreshes.
                // Each builds a new ServerAdapter over the whole list as it stands.
                Server_Activity_TO activity3 = activity;

                RefreshAdapterRunnable refresh =
                        new RefreshAdapterRunnable(activity3);

                act.runOnUiThread(refresh);
            }

        } catch (JSONException e) {

            e.printStackTrace();

            act.runOnUiThread(new RefreshAdapterRunnable(act));
        }
    }

    public EpisodeJsonParser(Server_Activity_TO activity, String referer) {

        this.activity = activity;
        this.referer = referer;
    }
}
