/*
 * Binds nowItems to nowList on the UI thread, then switches the home screen between an empty state
 * and the full layout. It reads everything through the ScrapeCallback that posted it, so it relies
 * on that callback's fragment still holding the views. The spinner is hidden in both cases.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.list.AnimeCardAdapter;

import crypto.StringDecoder;

import model.AnimeItem;

import java.util.ArrayList;

public final class SetupListTask implements Runnable {
    public final ScrapeCallback owner;

    public SetupListTask(ScrapeCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ArrayList<AnimeItem> items = this.owner.fragment.nowItems;
        Context context = this.owner.fragment.getContext();
        HomeFragment fragment = this.owner.fragment;
        // A new adapter is built on every run and stored on the fragment as episodeAdapter before
        // being attached.
        fragment.episodeAdapter = new AnimeCardAdapter(context, items);
        fragment = this.owner.fragment;
        fragment.nowList.setAdapter((RecyclerView.Adapter)fragment.episodeAdapter);
        fragment = this.owner.fragment;
        // Horizontal and not reversed, so the cards scroll sideways in list order.
        fragment.nowList.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false)));
        fragment = this.owner.fragment;
        fragment.episodeAdapter.notifyDataSetChanged();
        fragment = this.owner.fragment;
        // Tells RecyclerView that adapter changes do not alter its own size.
        fragment.nowList.setHasFixedSize(true);
        // An empty list, for example after ScrapeCallback filtered out every scraped item, hides
        // every list, the app bar and the section titles; homeMessageLayout is left in its current
        // state.
        if (owner.fragment.nowItems.isEmpty()) {
            this.owner.fragment.previewPager.setVisibility(View.GONE);
            this.owner.fragment.appBar.setVisibility(View.GONE);
            this.owner.fragment.nowList.setVisibility(View.GONE);
            // SetupSecondListTask sets no visibility, so filling movieList does not undo this.
            this.owner.fragment.movieList.setVisibility(View.GONE);
            this.owner.fragment.episodesList.setVisibility(View.GONE);
            this.owner.fragment.animeList.setVisibility(View.GONE);

            this.owner.fragment.sectionTitleOne.setVisibility(View.GONE);
            this.owner.fragment.dividerOne.setVisibility(View.GONE);

            this.owner.fragment.sectionTitleThree.setVisibility(View.GONE);
            this.owner.fragment.dividerThree.setVisibility(View.GONE);

            this.owner.fragment.sectionTitleFour.setVisibility(View.GONE);
            this.owner.fragment.dividerFour.setVisibility(View.GONE);

            this.owner.fragment.sectionTitleFive.setVisibility(View.GONE);
            this.owner.fragment.dividerFive.setVisibility(View.GONE);
        } else {
            // episodesList and section one stay hidden even when items exist; the other lists,
            // titles and dividers are shown, and the message layout is hidden.
            this.owner.fragment.episodesList.setVisibility(View.GONE);
            this.owner.fragment.previewPager.setVisibility(View.VISIBLE);
            this.owner.fragment.nowList.setVisibility(View.VISIBLE);
            this.owner.fragment.movieList.setVisibility(View.VISIBLE);
            this.owner.fragment.animeList.setVisibility(View.VISIBLE);

            this.owner.fragment.sectionTitleOne.setVisibility(View.GONE);
            this.owner.fragment.dividerOne.setVisibility(View.GONE);

            this.owner.fragment.sectionTitleFour.setVisibility(View.VISIBLE);
            this.owner.fragment.sectionTitleThree.setVisibility(View.VISIBLE);
            this.owner.fragment.dividerFour.setVisibility(View.VISIBLE);
            this.owner.fragment.dividerThree.setVisibility(View.VISIBLE);
            this.owner.fragment.dividerFive.setVisibility(View.VISIBLE);
            // sectionTitleFive gets its text before it is made visible further down.
            this.owner.fragment.sectionTitleFive.setText(StringDecoder.decode(8836761880777095038L));

            this.owner.fragment.sectionTitleThree.setText(StringDecoder.decode(8836761837827422078L));
            this.owner.fragment.sectionTitleFour.setText(StringDecoder.decode(8836761743338141566L));

            this.owner.fragment.sectionTitleFive.setVisibility(View.VISIBLE);
            this.owner.fragment.appBar.setVisibility(View.VISIBLE);
            this.owner.fragment.homeMessageLayout.setVisibility(View.GONE);
        }
        this.owner.fragment.loadingSpinner.setVisibility(View.GONE);
    }
}
