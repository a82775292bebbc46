/*
 * Runs on the UI thread after ItemListParser fills episodeItems: binds them to nowList as a
 * horizontal list, then sets which home sections are shown. An empty episodeItems hides every
 * section touched here, including previewPager and the app bar. Otherwise the preview, now and
 * anime rows are shown with their headings, and linear5Text gets a decoded label. The spinner is
 * hidden either way.
 */
package app.home7;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.home6.AnimeAdapter;
import crypto.StringDecoder;

public final class ResultsViewUpdater implements Runnable {
    public final ItemListParser owner;

    public ResultsViewUpdater(ItemListParser itemListParser) {
        this.owner = itemListParser;
    }

    @Override
    public final void run() {
        // Overwrites sliderAdapter, which AdapterListParser also sets, so the later writer owns
        // that field.
        this.owner.fragment.sliderAdapter = new AnimeAdapter(this.owner.fragment.requireContext(), this.owner.fragment.episodeItems);
        this.owner.fragment.nowList.setAdapter(this.owner.fragment.sliderAdapter);
        this.owner.fragment.requireContext();
        // Horizontal and not reversed, built from nowList's own context.
        this.owner.fragment.nowList.setLayoutManager(new LinearLayoutManager(this.owner.fragment.nowList.getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.owner.fragment.sliderAdapter.notifyDataSetChanged();
        this.owner.fragment.nowList.setHasFixedSize(true);
        // This branch leaves homeTextLayout untouched, so it keeps its current visibility.
        if (this.owner.fragment.episodeItems.isEmpty()) {
            this.owner.fragment.previewPager.setVisibility(View.GONE);
            this.owner.fragment.appBar.setVisibility(View.GONE);
            this.owner.fragment.nowList.setVisibility(View.GONE);
            this.owner.fragment.movieList.setVisibility(View.GONE);
            this.owner.fragment.episodesList.setVisibility(View.GONE);
            this.owner.fragment.animeList.setVisibility(View.GONE);
            this.owner.fragment.linear1Text.setVisibility(View.GONE);
            this.owner.fragment.dividerView1.setVisibility(View.GONE);
            this.owner.fragment.linear3Text.setVisibility(View.GONE);
            this.owner.fragment.dividerView3.setVisibility(View.GONE);
            this.owner.fragment.linear4Text.setVisibility(View.GONE);
            this.owner.fragment.dividerView4.setVisibility(View.GONE);
            this.owner.fragment.linear5Text.setVisibility(View.GONE);
            this.owner.fragment.dividerView5.setVisibility(View.GONE);
        } else {
            // episodesList and movieList stay hidden here, and animeList is made visible whether
            // or not AdapterListParser has bound it yet.
            this.owner.fragment.episodesList.setVisibility(View.GONE);
            this.owner.fragment.previewPager.setVisibility(View.VISIBLE);
            this.owner.fragment.nowList.setVisibility(View.VISIBLE);
            this.owner.fragment.movieList.setVisibility(View.GONE);
            this.owner.fragment.animeList.setVisibility(View.VISIBLE);
            this.owner.fragment.linear1Text.setVisibility(View.GONE);
            this.owner.fragment.dividerView1.setVisibility(View.GONE);
            this.owner.fragment.linear4Text.setVisibility(View.GONE);
            this.owner.fragment.dividerView4.setVisibility(View.GONE);
            this.owner.fragment.linear3Text.setVisibility(View.VISIBLE);
            this.owner.fragment.dividerView3.setVisibility(View.VISIBLE);
            this.owner.fragment.dividerView5.setVisibility(View.VISIBLE);
            this.owner.fragment.linear5Text.setText(StringDecoder.decode(8837030354887800702L));
            this.owner.fragment.linear5Text.setVisibility(View.VISIBLE);
            this.owner.fragment.appBar.setVisibility(View.VISIBLE);
            this.owner.fragment.homeTextLayout.setVisibility(View.GONE);
        }
        // Runs after both branches, ending the loading state on every result.
        this.owner.fragment.spinKit.setVisibility(View.GONE);
    }
}
