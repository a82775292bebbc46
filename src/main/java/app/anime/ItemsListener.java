/*
 * Turns a Volley JSON response into EpisodeItem entries appended to the fragment's episodeItems.
 * It then shows the list through a HomePreviewAdapter on previewPager and queues a second request
 * for baseUrl plus primaryUrl. The query, which RetryErrorListener sets to the request URL, is
 * tested against a chain of markers. The first marker it contains decides how many leading array
 * entries are skipped, and the final branch skips none. Every branch reads the same five fields
 * per entry and derives season and episode from one of them.
 */
package app.anime;

import android.util.Log;

import anime.episode.HomePreviewAdapter;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;


import items.EpisodeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Implements the raw Response.Listener, so onResponse receives a plain Object and casts it itself.
 */
public final class ItemsListener implements Response.Listener {

    public final HomeFragment fragment;

    /**
     * Only ever tested with contains(), so a marker matches anywhere in the string, including
     * inside a longer path.
     */
    public final String query;

    public ItemsListener(HomeFragment fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public final void onResponse(Object response) {
        // The cast relies on the request being a JsonObjectRequest, as it is in
        // RetryErrorListener. A ClassCastException here is not caught by the JSONException handler
        // below.
        JSONObject jsonRsp = (JSONObject) response;

        try {

            // A missing or non-array key throws JSONException straight to the catch at the end. No
            // item is added, no adapter is set and no follow-up request is queued.
            JSONArray contents = jsonRsp.getJSONArray(StringDecoder.decode(8836558123233605502L));

            // Markers are tested in order and only the first one contained runs, so a query
            // holding both this marker and a later one takes this branch. Starting at 19 skips
            // entries 0 to 18. With 25 entries, indices 19 to 24 give six items. With 19 or fewer,
            // nothing is added, but the adapter and the follow-up request still happen.
            if (query.contains(StringDecoder.decode(8836558101758769022L))) {
                for (int i = 19; i < contents.length(); i++) {
                    JSONObject jsonObject = contents.getJSONObject(i);

                    // Any getString whose key is absent throws JSONException and ends the whole
                    // method. Items added in earlier iterations stay in episodeItems.
                    String slug = jsonObject.getString(StringDecoder.decode(8836558054514128766L));
                    String name = jsonObject.getString(StringDecoder.decode(8836558033039292286L));
                    String episodeText = jsonObject.getString(StringDecoder.decode(8836558011564455806L));
                    String thumb = jsonObject.getString(StringDecoder.decode(8836557985794652030L));
                    String poster = jsonObject.getString(StringDecoder.decode(8836557921370142590L));

                    // Defaults that survive whenever the episode text cannot be split into two
                    // integers.
                    String episode = StringDecoder.decode(8836557878420469630L);
                    String season = StringDecoder.decode(8836557882715436926L);

                    try {
                        // split drops trailing empty strings, so text that ends with the delimiter
                        // yields one part and keeps the defaults.
                        String[] split = episodeText.split(StringDecoder.decode(8836557874125502334L));
                        // Exactly two parts are required, so text holding the delimiter twice
                        // (three parts) also keeps the defaults.
                        if (split.length == 2) {
                            int value = Integer.parseInt(split[0]);
                            int value2 = Integer.parseInt(split[1]);

                            // Assignment comes only after both parses succeed, so if split[0]
                            // parses and split[1] fails, neither value changes. The int round trip
                            // normalises the digits: parts 03 and 012 become 3 and 12.
                            season = Integer.toString(value);
                            episode = Integer.toString(value2);

                            Log.d(StringDecoder.decode(8836557861240600446L), season);
                            Log.d(StringDecoder.decode(8836557835470796670L), episode);
                        }
                    } catch (NumberFormatException nfe) {
                        // keeps the default season and episode
                    }


                    Log.d(StringDecoder.decode(8836557792521123710L), name);
                    Log.d(StringDecoder.decode(8836557749571450750L), slug);

                    // The list is appended to and never cleared here. A second response for the
                    // same query, such as one arriving after a retry, adds the same entries again.
                    fragment.episodeItems.add(new EpisodeItem(slug, thumb, name, poster, season, episode));
                }
            } else if (query.contains(StringDecoder.decode(8836557706621777790L))) {
                // Reached only when the query lacks the first marker. Skipping 21 entries means 30
                // entries give nine items, indices 21 to 29.
                for (int i = 21; i < contents.length(); i++) {
                    JSONObject jsonObject = contents.getJSONObject(i);

                    String slug = jsonObject.getString(StringDecoder.decode(8836557659377137534L));
                    String name = jsonObject.getString(StringDecoder.decode(8836557637902301054L));
                    String episodeText = jsonObject.getString(StringDecoder.decode(8836557616427464574L));
                    String thumb = jsonObject.getString(StringDecoder.decode(8836557590657660798L));
                    String poster = jsonObject.getString(StringDecoder.decode(8836557526233151358L));

                    String episode = StringDecoder.decode(8836557483283478398L);
                    String season = StringDecoder.decode(8836557487578445694L);

                    try {
                        String[] split = episodeText.split(StringDecoder.decode(8836557478988511102L));
                        if (split.length == 2) {
                            // parseInt accepts a leading sign, so parts +4 and -1 become 4 and -1
                            // rather than keeping the defaults.
                            int value = Integer.parseInt(split[0]);
                            int value2 = Integer.parseInt(split[1]);

                            season = Integer.toString(value);
                            episode = Integer.toString(value2);

                            Log.d(StringDecoder.decode(8836557466103609214L), season);
                            Log.d(StringDecoder.decode(8836557440333805438L), episode);
                        }
                    } catch (NumberFormatException nfe) {
                        // keeps the default season and episode
                    }


                    Log.d(StringDecoder.decode(8836557397384132478L), name);
                    Log.d(StringDecoder.decode(8836557354434459518L), slug);

                    // Appended to the same episodeItems list as every other branch, so the skip
                    // count is the only difference between branches.
                    fragment.episodeItems.add(new EpisodeItem(slug, thumb, name, poster, season, episode));
                }
            } else if (query.contains(StringDecoder.decode(8836557311484786558L))) {
                // Skips the first six entries. With 10 entries, indices 6 to 9 give four items.
                for (int i = 6; i < contents.length(); i++) {
                    JSONObject jsonObject = contents.getJSONObject(i);

                    String slug = jsonObject.getString(StringDecoder.decode(8836557264240146302L));
                    String name = jsonObject.getString(StringDecoder.decode(8836557242765309822L));
                    String episodeText = jsonObject.getString(StringDecoder.decode(8836557221290473342L));
                    String thumb = jsonObject.getString(StringDecoder.decode(8836557195520669566L));
                    String poster = jsonObject.getString(StringDecoder.decode(8836557131096160126L));

                    String episode = StringDecoder.decode(8836557088146487166L);
                    String season = StringDecoder.decode(8836557092441454462L);

                    try {
                        String[] split = episodeText.split(StringDecoder.decode(8836557083851519870L));
                        if (split.length == 2) {
                            // A part larger than 2147483647 overflows int, so parseInt throws and
                            // both defaults stay.
                            int value = Integer.parseInt(split[0]);
                            int value2 = Integer.parseInt(split[1]);

                            season = Integer.toString(value);
                            episode = Integer.toString(value2);

                            Log.d(StringDecoder.decode(8836557070966617982L), season);
                            Log.d(StringDecoder.decode(8836557045196814206L), episode);
                        }
                    } catch (NumberFormatException nfe) {
                        // keeps the default season and episode
                    }


                    Log.d(StringDecoder.decode(8836557002247141246L), name);
                    Log.d(StringDecoder.decode(8836556959297468286L), slug);

                    fragment.episodeItems.add(new EpisodeItem(slug, thumb, name, poster, season, episode));
                }
            } else if (query.contains(StringDecoder.decode(8836556916347795326L))) {
                // Skips 18 entries. With 20 entries only indices 18 and 19 become items.
                for (int i = 18; i < contents.length(); i++) {
                    JSONObject jsonObject = contents.getJSONObject(i);

                    String slug = jsonObject.getString(StringDecoder.decode(8836556869103155070L));
                    String name = jsonObject.getString(StringDecoder.decode(8836556847628318590L));
                    String episodeText = jsonObject.getString(StringDecoder.decode(8836556826153482110L));
                    String thumb = jsonObject.getString(StringDecoder.decode(8836556800383678334L));
                    String poster = jsonObject.getString(StringDecoder.decode(8836556735959168894L));

                    String episode = StringDecoder.decode(8836556693009495934L);
                    String season = StringDecoder.decode(8836556697304463230L);

                    try {
                        String[] split = episodeText.split(StringDecoder.decode(8836556688714528638L));
                        if (split.length == 2) {
                            // An empty first part, as when the text begins with the delimiter,
                            // makes parseInt throw, so the defaults remain.
                            int value = Integer.parseInt(split[0]);
                            int value2 = Integer.parseInt(split[1]);

                            season = Integer.toString(value);
                            episode = Integer.toString(value2);

                            Log.d(StringDecoder.decode(8836556675829626750L), season);
                            Log.d(StringDecoder.decode(8836556650059822974L), episode);
                        }
                    } catch (NumberFormatException nfe) {
                        // keeps the default season and episode
                    }


                    Log.d(StringDecoder.decode(8836556607110150014L), name);
                    Log.d(StringDecoder.decode(8836556564160477054L), slug);

                    fragment.episodeItems.add(new EpisodeItem(slug, thumb, name, poster, season, episode));
                }
            } else if (query.contains(StringDecoder.decode(8836556521210804094L))) {
                // Skips three entries. An array of exactly three adds nothing, and four entries
                // add one item.
                for (int i = 3; i < contents.length(); i++) {
                    JSONObject jsonObject = contents.getJSONObject(i);

                    String slug = jsonObject.getString(StringDecoder.decode(8836556473966163838L));
                    String name = jsonObject.getString(StringDecoder.decode(8836556452491327358L));
                    String episodeText = jsonObject.getString(StringDecoder.decode(8836556431016490878L));
                    String thumb = jsonObject.getString(StringDecoder.decode(8836556405246687102L));
                    String poster = jsonObject.getString(StringDecoder.decode(8836556340822177662L));

                    String episode = StringDecoder.decode(8836556297872504702L);
                    String season = StringDecoder.decode(8836556302167471998L);

                    try {
                        String[] split = episodeText.split(StringDecoder.decode(8836556293577537406L));
                        if (split.length == 2) {
                            // parseInt rejects surrounding spaces, so a part such as " 3" keeps
                            // the defaults instead of giving 3.
                            int value = Integer.parseInt(split[0]);
                            int value2 = Integer.parseInt(split[1]);

                            season = Integer.toString(value);
                            episode = Integer.toString(value2);

                            Log.d(StringDecoder.decode(8836556280692635518L), season);
                            Log.d(StringDecoder.decode(8836556254922831742L), episode);
                        }
                    } catch (NumberFormatException nfe) {
                        // keeps the default season and episode
                    }


                    Log.d(StringDecoder.decode(8836556211973158782L), name);
                    Log.d(StringDecoder.decode(8836556169023485822L), slug);

                    fragment.episodeItems.add(new EpisodeItem(slug, thumb, name, poster, season, episode));
                }
            } else if (query.contains(StringDecoder.decode(8836556126073812862L))) {
                // Skips 15 entries. With 16 entries only index 15 becomes an item.
                for (int i = 15; i < contents.length(); i++) {
                    JSONObject jsonObject = contents.getJSONObject(i);

                    String slug = jsonObject.getString(StringDecoder.decode(8836556087419107198L));
                    String name = jsonObject.getString(StringDecoder.decode(8836556065944270718L));
                    String episodeText = jsonObject.getString(StringDecoder.decode(8836556044469434238L));
                    String thumb = jsonObject.getString(StringDecoder.decode(8836556018699630462L));
                    String poster = jsonObject.getString(StringDecoder.decode(8836555954275121022L));

                    String episode = StringDecoder.decode(8836555911325448062L);
                    String season = StringDecoder.decode(8836555915620415358L);

                    try {
                        String[] split = episodeText.split(StringDecoder.decode(8836555907030480766L));
                        if (split.length == 2) {
                            int value = Integer.parseInt(split[0]);
                            int value2 = Integer.parseInt(split[1]);

                            season = Integer.toString(value);
                            episode = Integer.toString(value2);

                            Log.d(StringDecoder.decode(8836555894145578878L), season);
                            Log.d(StringDecoder.decode(8836555868375775102L), episode);
                        }
                    } catch (NumberFormatException nfe) {
                        // keeps the default season and episode
                    }


                    Log.d(StringDecoder.decode(8836555825426102142L), name);
                    Log.d(StringDecoder.decode(8836555782476429182L), slug);

                    fragment.episodeItems.add(new EpisodeItem(slug, thumb, name, poster, season, episode));
                }
            } else if (query.contains(StringDecoder.decode(8836555739526756222L))) {
                // Skips 13 entries. With 20 entries, indices 13 to 19 give seven items.
                for (int i = 13; i < contents.length(); i++) {
                    JSONObject jsonObject = contents.getJSONObject(i);

                    String slug = jsonObject.getString(StringDecoder.decode(8836555700872050558L));
                    String name = jsonObject.getString(StringDecoder.decode(8836555679397214078L));
                    String episodeText = jsonObject.getString(StringDecoder.decode(8836555657922377598L));
                    String thumb = jsonObject.getString(StringDecoder.decode(8836555632152573822L));
                    String poster = jsonObject.getString(StringDecoder.decode(8836555567728064382L));

                    String episode = StringDecoder.decode(8836555524778391422L);
                    String season = StringDecoder.decode(8836555529073358718L);

                    try {
                        String[] split = episodeText.split(StringDecoder.decode(8836555520483424126L));
                        if (split.length == 2) {
                            int value = Integer.parseInt(split[0]);
                            int value2 = Integer.parseInt(split[1]);

                            season = Integer.toString(value);
                            episode = Integer.toString(value2);

                            Log.d(StringDecoder.decode(8836555507598522238L), season);
                            Log.d(StringDecoder.decode(8836555481828718462L), episode);
                        }
                    } catch (NumberFormatException nfe) {
                        // keeps the default season and episode
                    }


                    Log.d(StringDecoder.decode(8836555438879045502L), name);
                    Log.d(StringDecoder.decode(8836555395929372542L), slug);

                    fragment.episodeItems.add(new EpisodeItem(slug, thumb, name, poster, season, episode));
                }
            } else {
                // Fallback when the query contains none of the seven markers. Every entry becomes
                // an item, and an empty array adds none.
                for (int i = 0; i < contents.length(); i++) {
                    JSONObject jsonObject = contents.getJSONObject(i);

                    String slug = jsonObject.getString(StringDecoder.decode(8836555352979699582L));
                    String name = jsonObject.getString(StringDecoder.decode(8836555331504863102L));
                    String episodeText = jsonObject.getString(StringDecoder.decode(8836555310030026622L));
                    String thumb = jsonObject.getString(StringDecoder.decode(8836555284260222846L));
                    String poster = jsonObject.getString(StringDecoder.decode(8836555219835713406L));

                    String episode = StringDecoder.decode(8836555176886040446L);
                    String season = StringDecoder.decode(8836555181181007742L);

                    try {
                        String[] split = episodeText.split(StringDecoder.decode(8836555172591073150L));
                        if (split.length == 2) {
                            int value = Integer.parseInt(split[0]);
                            int value2 = Integer.parseInt(split[1]);

                            season = Integer.toString(value);
                            episode = Integer.toString(value2);

                            Log.d(StringDecoder.decode(8836555159706171262L), season);
                            Log.d(StringDecoder.decode(8836555133936367486L), episode);
                        }
                    } catch (NumberFormatException nfe) {
                        // keeps the default season and episode
                    }


                    Log.d(StringDecoder.decode(8836555090986694526L), name);
                    Log.d(StringDecoder.decode(8836555048037021566L), slug);

                    fragment.episodeItems.add(new EpisodeItem(slug, thumb, name, poster, season, episode));
                }
            }


            // When getActivity() returns null, the adapter and the follow-up request are both skipped, but
            // the parsed items stay in episodeItems.
            if (fragment.getActivity() != null) {
                // Because getActivity() was non-null just above, requireContext() returns a
                // context here instead of throwing. The adapter receives the whole accumulated
                // list, not only this response's items.
                HomePreviewAdapter homePreviewAdapter = new HomePreviewAdapter(fragment.requireContext(), fragment.episodeItems);
                fragment.previewPager.setAdapter(homePreviewAdapter);
                homePreviewAdapter.g();

                // Relies on ConfigCallback having set both fields. If either is still null, string
                // concatenation puts the text null into the URL.
                String url = fragment.baseUrl + fragment.primaryUrl;
                // The error listener receives 3 and 1000 in the same positions where
                // RetryErrorListener takes maxRetries and delayMillis.
                JsonObjectRequest request = new JsonObjectRequest(
                        url,
                        new EpisodeListHandler(fragment),
                        new EpisodeRetryListener(3, 1000, fragment, url)
                );

                fragment.requestQueue.add(request);
            }

        } catch (JSONException jeo) {
            // Parsing failures are only printed. This method leaves the spinner and message views
            // as they were.
            jeo.printStackTrace();
        }
    }
}
