/*
 * Parses the detailed page into fragment.previewItems, then posts DetailedLoadRunnable to the UI
 * thread. onResponse selects elements with jsoup, runs a regex over their combined HTML, parses
 * each captured group as a JSON object and turns each array entry into a DetailItem. Unsuccessful
 * statuses and exceptions outside the per-match parsing go to onFailure, which reissues the same
 * request with this same callback until three retries are used, then posts DetailedErrorUpdater.
 */
package app.home.ui2;

import crypto.StringDecoder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.home.model.DetailItem;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class DetailedResponseCallback implements Callback {

    public final HomeFragment fragment;

    /**
     * A one-element array lets the count change while the field stays final; because each retry
     * reuses this instance, the count carries over from one attempt to the next.
     */
    public final int[] retryCount;

    public final cg.u_2 client;

    public final cg.w_2 request;

    public DetailedResponseCallback(HomeFragment fragment, int[] retryCount, cg.u_2 client,
                                    cg.w_2 request) {

        this.fragment = fragment;

        this.retryCount = retryCount;

        this.client = client;

        this.request = request;
    }

    @Override
    public final void onResponse(Call httpCall, Response response) {

        try {

            // A response with isSuccessful() false is handled as a failure, through the same retry and
            // error path as a failed request.
            if (!response.isSuccessful()) {

                response.body().close();
                onFailure(httpCall, new IOException("Unsuccessful response"));
                return;
            }

            Elements elements = Jsoup.parse(response.body().string()).select(StringDecoder.decode(8836646921682450302L));

            System.out.println(StringDecoder.decode(8836646779948529534L) + elements);

            String elementString = elements.toString();

            System.out.println(StringDecoder.decode(8836646749883758462L) + elementString);

            // With DOTALL, any '.' in the pattern also matches line breaks, and elementString
            // joins the outer HTML of the selected elements line by line, so one match can span
            // several elements.
            Pattern pattern = Pattern.compile(StringDecoder.decode(8836646702639118206L), Pattern.DOTALL);

            Matcher matcher = pattern.matcher(elementString);

            while (matcher.find()) {
                String regex = matcher.group(1);
                System.out.println(regex);

                // Each match is handled on its own. A JSONException drops only the rest of that
                // match: items it already added stay in previewItems, and the loop moves on to the
                // next match.
                try {
                    JSONObject jsonObject = new JSONObject(regex);

                    JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836646475005851518L));

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject entry = jsonArray.getJSONObject(i);

                        JSONObject details = entry.getJSONObject(StringDecoder.decode(8836646406286374782L));

                        String rawValue = details.getString(StringDecoder.decode(8836646384811538302L));
                        // replaceAll reads its first argument as a regular expression, and '$' or
                        // '\' in the replacement are special, unlike the literal String.replace
                        // used for the joined values below.
                        String cleanedValue = rawValue.replaceAll(StringDecoder.decode(8836646363336701822L), StringDecoder.decode(8836646277437355902L));
                        String firstValue = details.getString(StringDecoder.decode(8836646273142388606L));
                        String secondValue = details.getString(StringDecoder.decode(8836646255962519422L));
                        System.out.println(StringDecoder.decode(8836646230192715646L) + cleanedValue);
                        System.out.println(StringDecoder.decode(8836646200127944574L) + firstValue);
                        System.out.println(StringDecoder.decode(8836646174358140798L) + secondValue);


                        JSONArray values = details.getJSONArray(StringDecoder.decode(8836646139998402430L));
                        ArrayList<String> valueList = new ArrayList<>();
                        // Stays null when the array is empty. Otherwise it is rebuilt from the
                        // whole list on every pass, so only the last pass counts; for ["a","b"]
                        // the list prints as "[a, b]" before both replacements run.
                        String joinedValues = null;
                        for (int j = 0; j < values.length(); j++) {
                            valueList.add(values.getString(j));
                            joinedValues = String.valueOf(valueList)
                                    .replace(StringDecoder.decode(8836646114228598654L), StringDecoder.decode(8836646105638664062L))
                                    .replace(StringDecoder.decode(8836646101343696766L), StringDecoder.decode(8836646092753762174L));

                        }
                        // previewItems is only appended to here and never cleared, so entries from
                        // a later response go after earlier ones.
                        fragment.previewItems.add(new DetailItem(cleanedValue, joinedValues, secondValue, firstValue));

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }



            // The list is filled on this callback's thread; only the pager binding moves to the UI
            // thread, and it is skipped when the fragment has no activity.
            if (fragment.getActivity() != null) {

                fragment.getActivity().runOnUiThread(new DetailedLoadRunnable(this));
            }

        } catch (Exception e) {

            e.printStackTrace();
            // Exceptions that are not IOException are wrapped in one so they fit onFailure and
            // take the same retry path.
            onFailure(httpCall, e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }

    @Override
    public final void onFailure(Call httpCall, IOException exception) {

        exception.printStackTrace();

        // Retry up to three times before reporting the failure
        if (this.retryCount[0] < 3) {

            // Starting from 0, the counts 0, 1 and 2 each allow one more attempt, so the fourth
            // failure in a row reaches the else branch.
            this.retryCount[0]++;

            // The same request and this same callback are reused, so the next outcome comes back
            // here with the counter already raised.
            this.client.b(this.request).f(this);

        } else {

            if (this.fragment.getActivity() != null) {

                // Posted only while the fragment has an activity; otherwise the failure is only
                // printed.
                this.fragment.getActivity().runOnUiThread(new DetailedErrorUpdater(this, exception));
            }
        }
    }
}
