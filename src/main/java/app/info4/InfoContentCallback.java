/*
 * Fills the info screen from a JSON detail response, then reveals its views. One object supplies
 * the playlist array and the name, title and link fields, and a nested value inside a second
 * object supplies the source id. Items are rebuilt from the playlist entries, each cleaned by a
 * fixed chain of replacements, and shown joined in categoryText. Views are touched directly, so
 * this must be called on the UI thread. A JSONException at any step stops the rest, so the loading
 * bar stays up and the content views stay hidden.
 */
package app.info4;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_YA.Activity.Info_Activity_YA;

import crypto.StringDecoder;
import app.network.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InfoContentCallback implements Response.ResponseListener {
    public final Info_Activity_YA activity;

    public InfoContentCallback(Info_Activity_YA activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String jsonResponseString = (String) response;
            //JSON RESPONSE STRING
        try {
            // Both top-level objects must exist: getJSONObject and getJSONArray throw
            // JSONException on a missing key or a wrong type, which ends the method at the catch.
            JSONObject jsonResponse = new JSONObject(jsonResponseString);
            // dataObj is read again after the loop for the name, title and link.
            JSONObject dataObj = jsonResponse.getJSONObject(StringDecoder.decode(8836205712577034110L));
            JSONObject episodes = (JSONObject) jsonResponse.getJSONObject(StringDecoder.decode(8836205691102197630L)).get(StringDecoder.decode(8836205669627361150L));
            JSONArray nestedPlaylistsArray = dataObj.getJSONArray(StringDecoder.decode(8836205648152524670L));
            // Cleared before the loop, so a repeated response replaces the list instead of adding
            // to it. If parsing fails after this point, the list stays cleared or only partly
            // refilled.
            activity.items.clear();
            for (int k = 0; k < nestedPlaylistsArray.length(); k++) {

                JSONObject playlistObj = nestedPlaylistsArray.getJSONObject(k);
                // Each replaceFirst treats its first argument as a regular expression and its
                // second as a replacement in which $ and backslash are special, and only the first
                // match changes. The steps run in order, so each one sees the previous step's
                // output.
                String file = playlistObj.getString(StringDecoder.decode(8836205618087753598L))
                        .replaceFirst(StringDecoder.decode(8836205596612917118L), StringDecoder.decode(8836205553663244158L))
                        .replaceFirst(StringDecoder.decode(8836205502123636606L), StringDecoder.decode(8836205433404159870L))
                        .replaceFirst(StringDecoder.decode(8836205360389715838L), StringDecoder.decode(8836205308850108286L))
                        .replaceFirst(StringDecoder.decode(8836205248720566142L), StringDecoder.decode(8836205218655795070L))
                        .replaceFirst(StringDecoder.decode(8836205184296056702L), StringDecoder.decode(8836205124166514558L))
                        .replaceFirst(StringDecoder.decode(8836205089806776190L), StringDecoder.decode(8836205068331939710L))
                        .replaceFirst(StringDecoder.decode(8836205046857103230L), StringDecoder.decode(8836205021087299454L))
                        .replaceFirst(StringDecoder.decode(8836204986727561086L), StringDecoder.decode(8836204913713117054L))
                        .replaceFirst(StringDecoder.decode(8836204879353378686L), StringDecoder.decode(8836204836403705726L))
                        .replaceFirst(StringDecoder.decode(8836204810633901950L), StringDecoder.decode(8836204754799327102L))
                        .replaceFirst(StringDecoder.decode(8836204733324490622L), StringDecoder.decode(8836204673194948478L))
                        .replaceFirst(StringDecoder.decode(8836204656015079294L), StringDecoder.decode(8836204595885537150L))
                        .replaceFirst(StringDecoder.decode(8836204574410700670L), StringDecoder.decode(8836204522871093118L))
                        .replaceFirst(StringDecoder.decode(8836204484216387454L), StringDecoder.decode(8836204432676779902L))
                        .replaceFirst(StringDecoder.decode(8836204363957303166L), StringDecoder.decode(8836204316712662910L))
                        .replaceFirst(StringDecoder.decode(8836204226518349694L), StringDecoder.decode(8836204183568676734L))
                        .replaceFirst(StringDecoder.decode(8836204179273709438L), StringDecoder.decode(8836204149208938366L))
                        .replaceFirst(StringDecoder.decode(8836204127734101886L), StringDecoder.decode(8836204080489461630L));
                // Items are appended here; the list is cleared once per response before the loop.
                activity.items.add(file);
                // Rewritten on every pass from the list's toString form with two substitutions, so
                // after the loop it shows all entries; an empty array leaves the text unchanged.
                activity.categoryText.setText(String.valueOf(activity.items).replace(StringDecoder.decode(8836204033244821374L), StringDecoder.decode(8836204024654886782L))
                        .replace(StringDecoder.decode(8836204020359919486L), StringDecoder.decode(8836204011769984894L)));
                Log.d(StringDecoder.decode(8836204007475017598L), String.valueOf(activity.items));
            }
            // Read after the loop, so a missing key here still leaves the new items and category
            // text in place.
            activity.sourceId = episodes.getString(StringDecoder.decode(8836203951640442750L));
            activity.dateText.setText(activity.sourceId);
            Log.d(StringDecoder.decode(8836203930165606270L), activity.sourceId);
            // sourceName gets the cleaned field here and a decoded prefix further down; timeText
            // shows the prefixed form.
            activity.sourceName = dataObj.getString(StringDecoder.decode(8836203908690769790L))
                    .replaceFirst(StringDecoder.decode(8836203844266260350L), StringDecoder.decode(8836203822791423870L));
            activity.sourceTitle = dataObj.getString(StringDecoder.decode(8836203775546783614L))
                    .replaceFirst(StringDecoder.decode(8836203745482012542L), StringDecoder.decode(8836203711122274174L))
                    .replaceFirst(StringDecoder.decode(8836203685352470398L), StringDecoder.decode(8836203642402797438L))
                    .replaceFirst(StringDecoder.decode(8836203616632993662L), StringDecoder.decode(8836203573683320702L));
            // storyText receives this link value and rateText receives the cleaned title.
            activity.sourceLink = dataObj.getString(StringDecoder.decode(8836203530733647742L));
            activity.sourceName = StringDecoder.decode(8836203504963843966L)+activity.sourceName;
            activity.storyText.setText(activity.sourceLink);
            activity.timeText.setText(activity.sourceName);
            activity.rateText.setText(activity.sourceTitle);
            Log.d(StringDecoder.decode(8836203440539334526L), activity.sourceName);
            Log.d(StringDecoder.decode(8836203423359465342L), activity.sourceTitle);
            // Hiding the loading bar and showing these views undoes the hiding done by
            // ShowInfoViewsRunnable before the request; homeLayout is not touched here.
            activity.loadingBar.setVisibility(View.GONE);
            activity.storyCard.setVisibility(View.VISIBLE);
            activity.episodesLayout.setVisibility(View.VISIBLE);
            activity.posterImage.setVisibility(View.VISIBLE);
            activity.titleText.setVisibility(View.VISIBLE);
            activity.nameText.setVisibility(View.VISIBLE);
            activity.episodesButton.setVisibility(View.VISIBLE);
            activity.rateText.setVisibility(View.VISIBLE);
            activity.dateText.setVisibility(View.VISIBLE);
            activity.timeText.setVisibility(View.VISIBLE);
            activity.backImage.setVisibility(View.VISIBLE);
            activity.favoriteImage.setVisibility(View.VISIBLE);
            activity.storyText.setVisibility(View.VISIBLE);
            activity.categoryText.setVisibility(View.VISIBLE);
            activity.menuImage.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
