/*
 * Runs on the UI thread and sends one banner request for the fragment's current category. It picks
 * one of seven decoded paths at random. The response goes to BannerResponseListener and errors go
 * to HomeErrorListener. It also sets a decoded label on the all button.
 */
package app.home9;

import java.util.Random;

import crypto.StringDecoder;
import com.android.volley.toolbox.JsonObjectRequest;
import imageloading.StringUtils;

public final class RandomRequestRunnable implements Runnable {
    public RandomRequestRunnable(HomeRequestCallback owner) {
        this.owner = owner;
    }

    public final HomeRequestCallback owner;

    @Override
    public final void run() {
        HomeFragment homeFragment = owner.fragment;
        StringBuilder builder = new StringBuilder();
        // StringBuilder.append(null) writes the text "null", so category must already be set.
        // HomeRequestCallback posts this only after its loop has set category from at least one
        // entry.
        builder.append(homeFragment.category);
        long pathId;
        // nextInt(7) yields 0 to 6, each equally likely, so each of the seven path ids has the
        // same chance.
        switch (new Random().nextInt(7)) {
            case 0:
                pathId = 8836197517779433342L;
                break;
            case 1:
                pathId = 8836197474829760382L;
                break;
            case 2:
                pathId = 8836197401815316350L;
                break;
            case 3:
                pathId = 8836197328800872318L;
                break;
            case 4:
                pathId = 8836197251491460990L;
                break;
            case 5:
                pathId = 8836197178477016958L;
                break;
            case 6:
                pathId = 8836197101167605630L;
                break;
            default:
                pathId = 8836197023858194302L;
                break;
        }
        // The chosen id and the builder holding the category go to StringUtils.appendDecoded,
        // whose result is used as the request URL.
        String requestUrl = StringUtils.appendDecoded(pathId, builder);
        JsonObjectRequest bannerRequest = new JsonObjectRequest(requestUrl,
            new BannerResponseListener(homeFragment),
            new HomeErrorListener(homeFragment));
        // Queued on the fragment's shared requestQueue, the same queue LoadHomeTask later uses for
        // the section requests.
        homeFragment.requestQueue.add(bannerRequest);
        owner.fragment.allButton.setText(StringDecoder.decode(8836200429767260030L));
    }
}
