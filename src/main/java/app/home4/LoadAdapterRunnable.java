package app.home4;

import androidx.fragment.app.u0_2;

import helpers.UrlJoiner;

import app.anime.adapter2.HomeSliderAdapter;

/**
 * Runs only while getActivity() is non-null. It then attaches a slider adapter over previewItems and starts
 * the records request with its own client and retry counter. Otherwise it does nothing and no
 * request is sent.
 */
public final class LoadAdapterRunnable implements Runnable {
    public final TableRowsCallback callback;

    @Override
    public final void run() {
        final TableRowsCallback animeDataCallback = this.callback;

        if (animeDataCallback.fragment.getActivity() != null) {
            final HomeFragment home = animeDataCallback.fragment;
            final androidx.viewpager.widget.PagerAdapter adapter = new HomeSliderAdapter(home.requireContext(), home.previewItems);
            home.previewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            final app.http.HttpClient httpClient = new app.http.HttpClient();
            final app.http.HttpRequest request = u0_2.f(UrlJoiner.join(new StringBuilder(), home.category, 8836400231645869950L));
            final int[] retryCount = {0};
            httpClient.b(request).f(new RecordsCallback(home, retryCount, httpClient, request));
        }

    }

    public LoadAdapterRunnable(TableRowsCallback animeDataCallback) {
        this.callback = animeDataCallback;
    }
}
