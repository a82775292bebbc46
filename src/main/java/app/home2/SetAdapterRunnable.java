/*
 * Runs on the UI thread once PreviewResponseListener has filled previewList. It puts a new
 * HomePagerAdapter on the preview pager and then starts the list request through
 * HomeFragment.loadAnimeList.
 */
package app.home2;

import app.anime.adapter.HomePagerAdapter;

import app.pager.PagerAdapterBase;

public final class SetAdapterRunnable implements Runnable {
    public SetAdapterRunnable(PreviewResponseListener owner) {
        this.owner = owner;
    }

    public final PreviewResponseListener owner;

    @Override
    public final void run() {
        try {
            // Checked again because the fragment may detach between posting and running, and
            // requireContext would throw in that case. Any other exception is only printed.
            if (owner.fragment.getActivity() != null) {
                PagerAdapterBase previewAdapter = new HomePagerAdapter(owner.fragment.requireContext(), owner.fragment.previewList);
                owner.fragment.previewPager.setAdapter(previewAdapter);
                previewAdapter.notifyDataSetChanged();
                // Because this call comes after the adapter is set, the list request starts only
                // once a preview response has parsed fully.
                HomeFragment.loadAnimeList(owner.fragment);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
