/*
 * Runs on the UI thread after banner parsing. It gives the preview pager a BannerAdapter over the
 * fragment's banners, then starts LoadHomeTask to fetch the remaining sections.
 */
package app.home9;

import app.list.BannerAdapter;
import app.pager.PagerAdapterBase;

public final class SetAdaptersRunnable implements Runnable {
    public final BannerResponseListener listener;

    public SetAdaptersRunnable(BannerResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // requireContext throws if the fragment detached between the runnable being posted and it
        // running.
        PagerAdapterBase adapter = new BannerAdapter(listener.fragment.requireContext(), listener.fragment.banners);
        listener.fragment.previewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // A new LoadHomeTask is created on every run, since an AsyncTask instance can be executed
        // only once.
        listener.fragment.new LoadHomeTask().execute(new Void[0]);
    }
}
