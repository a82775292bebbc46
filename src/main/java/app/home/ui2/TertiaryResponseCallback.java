/*
 * Parses the tertiary page into fragment.animeList, then posts TertiaryResultsUpdater to the UI
 * thread, even when nothing was added. Elements are selected with jsoup, a regex extracts JSON
 * from their combined HTML, and each array entry becomes an EntryItem. Unsuccessful statuses and
 * exceptions outside the per-match parsing go to onFailure, which reissues the same request with
 * this callback for up to three retries and then posts TertiaryErrorUpdater.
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

public final class TertiaryResponseCallback implements Callback {

    public final HomeFragment fragment;
    /**
     * The array lets the count change while the field stays final; each retry reuses this
     * instance, so the count carries over between attempts.
     */
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public TertiaryResponseCallback(HomeFragment fragment, int[] retryCount, cg.u_2 client,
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

            Elements elements = Jsoup.parse(response.body().string()).select(StringDecoder.decode(8836643537248221054L));

            System.out.println(StringDecoder.decode(8836643395514300286L) + elements);


            String elementString = elements.toString();

            System.out.println(StringDecoder.decode(8836643365449529214L) + elementString);

            // DOTALL makes any '.' in the pattern match line breaks too, so one match may span the
            // line-separated HTML of several selected elements.
            Pattern pattern = Pattern.compile(StringDecoder.decode(8836643318204888958L), Pattern.DOTALL);

            Matcher matcher = pattern.matcher(elementString);

            while (matcher.find()) {
                String regex = matcher.group(1);
                System.out.println(regex);

                // A JSONException stops only the current match; entries it already added stay in
                // animeList, and the next match is still tried.
                try {
                    JSONObject jsonObject = new JSONObject(regex);

                    JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836643090571622270L));

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject entry = jsonArray.getJSONObject(i);

                        JSONObject details = entry.getJSONObject(StringDecoder.decode(8836643021852145534L));

                        String rawValue = details.getString(StringDecoder.decode(8836643000377309054L));
                        // The first argument is read as a regular expression, and '$' and '\' are
                        // special in the replacement.
                        String cleanedValue = rawValue.replaceAll(StringDecoder.decode(8836642978902472574L), StringDecoder.decode(8836642893003126654L));
                        String firstValue = details.getString(StringDecoder.decode(8836642888708159358L));
                        String secondValue = details.getString(StringDecoder.decode(8836642871528290174L));
                        System.out.println(StringDecoder.decode(8836642845758486398L) + cleanedValue);
                        System.out.println(StringDecoder.decode(8836642815693715326L) + firstValue);
                        System.out.println(StringDecoder.decode(8836642789923911550L) + secondValue);

                        // animeList is only appended to here and never cleared, and EntryItem
                        // receives the values in a different order from the one they were read in.
                        fragment.animeList.add(new EntryItem(secondValue, cleanedValue, firstValue));

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }



            // Parsing stays on this callback's thread; only the adapter binding goes to the UI
            // thread, and it is skipped when the fragment has no activity.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new TertiaryResultsUpdater(this));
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

            // The same request and this callback are reused, so the next outcome returns here with
            // the raised count.
            this.client.b(this.request).f(this);

        } else {

            if (this.fragment.getActivity() != null) {

                this.fragment.getActivity().runOnUiThread(new TertiaryErrorUpdater(this, exception));
            }
        }
    }
}
