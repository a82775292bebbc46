/*
 * Binds the fragment's animeItems, filled by the HtmlListCallback passed as holder, to
 * episodesList through a new AnimeEpisodeAdapter stored in fragment.pagerAdapter, with a
 * horizontal LinearLayoutManager. requireContext throws IllegalStateException if the fragment is
 * detached, and nothing here catches it.
 */
package app.feed2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapters.AnimeEpisodeAdapter;
import app.model.ResultModel;

import java.util.ArrayList;

public final class SetAdapterRunnable implements Runnable {
    public final HtmlListCallback holder;

    public SetAdapterRunnable(HtmlListCallback holder) {
        this.holder = holder;
    }

    public final void run() {
        // Create and initialize  AnimeEpisodeAdapter
        ArrayList<ResultModel> mediaList = holder.fragment.animeItems;
        Context ctx = holder.fragment.requireContext();
        // The adapter is kept on the fragment, replacing any earlier one, so later code can reach
        // the same instance.
        holder.fragment.pagerAdapter = new AnimeEpisodeAdapter(ctx, mediaList);
        holder.fragment.episodesList.setAdapter( holder.fragment.pagerAdapter);
        holder.fragment.episodesList.setLayoutManager(new LinearLayoutManager( holder.fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
        holder.fragment.pagerAdapter.notifyDataSetChanged();
        // Tells RecyclerView that adapter changes do not alter its own size, which lets it skip
        // some layout passes.
        holder.fragment.episodesList.setHasFixedSize(true);
    }
}
