/*
 * Runs on the UI thread after HomeConfigCallback has stored serverUrl. It adds three Volley
 * requests to the fragment's requestQueue: an items request whose path suffix is chosen at random,
 * a second-page request and a third-page request. Each URL starts with serverUrl, and each request
 * gets a retry listener with 3 retries and 1000 ms delay. Nothing here waits for one request
 * before adding the next.
 */
package app.home;

import crypto.StringDecoder;

import strings.StringUtils;

import com.android.volley.toolbox.JsonObjectRequest;

import util.IntentFactory;

import java.util.Random;

public final class RandomServerLoader implements Runnable {
    public final HomeConfigCallback parent;

    public RandomServerLoader(HomeConfigCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        HomeConfigCallback parent = this.parent;
        HomeFragment fragment = parent.fragment;
        HomeFragment homeFragment = fragment;
        Random random = new Random();
        StringBuilder currentUrlBuilder;
        long suffixId;
        // nextInt(7) returns 0 to 6, so each of the seven suffix ids has equal chance. The default
        // branch is never taken.
        switch (random.nextInt(7)) {
            case 0:
                currentUrlBuilder = new StringBuilder();
                currentUrlBuilder.append(homeFragment.serverUrl);
                suffixId = 8836776900277729150L;
                break;
            case 1:
                currentUrlBuilder = new StringBuilder();
                currentUrlBuilder.append(homeFragment.serverUrl);
                suffixId = 8836776831558252414L;
                break;
            case 2:
                currentUrlBuilder = new StringBuilder();
                currentUrlBuilder.append(homeFragment.serverUrl);
                suffixId = 8836776762838775678L;
                break;
            case 3:
                currentUrlBuilder = new StringBuilder();
                currentUrlBuilder.append(homeFragment.serverUrl);
                suffixId = 8836776638284724094L;
                break;
            case 4:
                currentUrlBuilder = new StringBuilder();
                currentUrlBuilder.append(homeFragment.serverUrl);
                suffixId = 8836776513730672510L;
                break;
            case 5:
                currentUrlBuilder = new StringBuilder();
                currentUrlBuilder.append(homeFragment.serverUrl);
                suffixId = 8836776397766555518L;
                break;
            case 6:
                currentUrlBuilder = new StringBuilder();
                currentUrlBuilder.append(homeFragment.serverUrl);
                suffixId = 8836776281802438526L;
                break;
            default:
                currentUrlBuilder = new StringBuilder();
                currentUrlBuilder.append(homeFragment.serverUrl);
                suffixId = 8836776165838321534L;
                break;
        }
        // The built URL is also handed to ItemsResponseListener, which uses it to pick the JSON
        // layout. It goes to the retry listener too, so retries hit the same address.
        String currentUrl = StringUtils.appendDecoded(suffixId, currentUrlBuilder);
        JsonObjectRequest jsonRequest = new JsonObjectRequest(currentUrl, new ItemsResponseListener(homeFragment, currentUrl), new ItemsRequestRetryListener(3, 1000, homeFragment, currentUrl));
        homeFragment.requestQueue.add(jsonRequest);
        StringBuilder urlBuilder = new StringBuilder();
        HomeFragment fragment2 = parent.fragment;
        HomeFragment homeFragment2 = fragment2;
        // IntentFactory.buildUrl joins serverUrl with the text for the given id. The same url goes
        // to SecondPageRetryListener, so retries repeat this exact request.
        String url = IntentFactory.buildUrl(urlBuilder, homeFragment2.serverUrl, 8836775933910087550L);
        JsonObjectRequest jsonRequest2 = new JsonObjectRequest(url, new SecondPageListener(homeFragment2), new SecondPageRetryListener(3, 1000, homeFragment2, url));
        homeFragment2.requestQueue.add(jsonRequest2);
        String url2 = IntentFactory.buildUrl(new StringBuilder(), fragment2.serverUrl, 8836775817945970558L);
        // Errors from the third-page request go to HomeRequestRetryListener, which retries on HTTP
        // 508.
        JsonObjectRequest jsonRequest3 = new JsonObjectRequest(url2, new ThirdPageListener(fragment2), new HomeRequestRetryListener(3, 1000, fragment2, url2));
        fragment2.requestQueue.add(jsonRequest3);
    }
}
