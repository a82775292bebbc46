/*
 * jsoup selects elements, a regex pulls JSON from their combined HTML, and each array entry
 * becomes an EntryItem. Unsuccessful statuses and exceptions outside the per-match parsing go to
 * onFailure, which reissues the same request with this callback for up to three retries and then
 * posts StreamingErrorUpdater.
 */
package app.home.ui2;

import crypto.StringDecoder;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.home.model.EntryItem;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Parses the response into fragment.movieList. A StreamingResultsUpdater is posted once at the
 * end.
 */
public final class StreamingResponseCallback implements Callback {

    public final HomeFragment fragment;
    /**
     * The array lets the count change while the field stays final; each retry reuses this
     * instance, so the count carries over between attempts.
     */
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public StreamingResponseCallback(HomeFragment fragment, int[] retryCount, cg.u_2 client,
                                    cg.w_2 request) {

        this.fragment = fragment;

        this.retryCount = retryCount;

        this.client = client;

        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {

        try {

            // A response with isSuccessful() false is handled as a failure, through the same retry and
            // error path as a failed request.
            if (!response.isSuccessful()) {

                response.body().close();
                onFailure(call, new IOException("Unsuccessful response"));
                return;
            }

            Elements elements = Jsoup.parse(response.body().string()).select(StringDecoder.decode(8836644318932268926L));

            System.out.println(StringDecoder.decode(8836644177198348158L) + elements);


            String elementString = elements.toString();

            System.out.println(StringDecoder.decode(8836644147133577086L) + elementString);

            // DOTALL makes any '.' in the pattern match line breaks too, so one match may span the
            // line-separated HTML of several selected elements.
            Pattern pattern = Pattern.compile(StringDecoder.decode(8836644099888936830L), Pattern.DOTALL);

            Matcher matcher = pattern.matcher(elementString);

            while (matcher.find()) {
                String regex = matcher.group(1);
                System.out.println(regex);

                // A JSONException stops only the current match; entries it already added stay in
                // movieList, and the next match is still tried.
                try {
                    JSONObject jsonObject = new JSONObject(regex);

                    JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836643872255670142L));

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject entry = jsonArray.getJSONObject(i);

                        JSONObject details = entry.getJSONObject(StringDecoder.decode(8836643803536193406L));

                        String rawValue = details.getString(StringDecoder.decode(8836643782061356926L));
                        // The first argument is read as a regular expression, and '$' and '\' are
                        // special in the replacement.
                        String cleanedValue = rawValue.replaceAll(StringDecoder.decode(8836643760586520446L), StringDecoder.decode(8836643674687174526L));
                        String firstValue = details.getString(StringDecoder.decode(8836643670392207230L));
                        String secondValue = details.getString(StringDecoder.decode(8836643653212338046L));
                        System.out.println(StringDecoder.decode(8836643627442534270L) + cleanedValue);
                        System.out.println(StringDecoder.decode(8836643597377763198L) + firstValue);
                        System.out.println(StringDecoder.decode(8836643571607959422L) + secondValue);

                        // movieList is only appended to here and never cleared, and EntryItem
                        // receives the values in a different order from the one they were read in.
                        fragment.movieList.add(new EntryItem(secondValue, cleanedValue, firstValue));

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The list is refreshed once, after every entry is added, so no adapter reads it while
            // it grows. While the list is empty, no UI update is posted at all.
            if (!fragment.movieList.isEmpty() && fragment.getActivity() != null) {
                // The emptiness test covers the whole list, so entries left from an earlier
                // response also allow the post; when nothing is posted, movieRecycler is not
                // rebound here.
                fragment.getActivity().runOnUiThread(new StreamingResultsUpdater(this));
            }

        } catch (Exception e) {

            e.printStackTrace();
            // Exceptions other than IOException are wrapped so they fit onFailure and follow the
            // same retry path.
            onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }

    @Override
    public final void onFailure(Call call, IOException exception) {

        exception.printStackTrace();

        // Retry up to three times before reporting the failure
        if (this.retryCount[0] < 3) {

            // Starting from 0, the counts 0, 1 and 2 each allow one more attempt, so the fourth
            // consecutive failure posts the error.
            this.retryCount[0]++;

            this.client.b(this.request).f(this);

        } else {

            if (this.fragment.getActivity() != null) {

                this.fragment.getActivity().runOnUiThread(new StreamingErrorUpdater(this, exception));
            }
        }
    }
}
