/*
 * Shows a list of AnimeItem objects as RecyclerView cells, each with a title and a Glide-loaded
 * image, and opens Info_Activity_BM for the tapped item. The adapter holds the context, the list
 * and one RequestOptions built in the constructor. The view holder is a non-static inner class, so
 * its click handler reads that same list and context. Cells are inflated from item_anime and bound
 * by position, and the item count is the current list size.
 */
package app.episodes3;

import util.DisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_BM.Activity.Info_Activity_BM;

import app.scrape.MiscUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import anime.AnimeItem;

import java.util.ArrayList;

public final class ItemAnimeAdapter extends RecyclerView.Adapter<ItemAnimeAdapter.ItemAnimeViewHolder> {
	public final Context context;
	/**
	 * Kept by reference rather than copied, so the caller's later edits to this list are what
	 * binding and clicks read; the adapter has to be notified after such edits.
	 */
	public final ArrayList<AnimeItem> items;
	public final RequestOptions glideOptions;

	public ItemAnimeAdapter(final FragmentActivity context, final ArrayList<AnimeItem> items) {
		this.items = items;
		this.context = context;
		// Built once and reused for every cell: the placeholder shows until each image arrives,
		// and centerCrop fills the view by trimming the overflow.
		glideOptions = DisplayUtils.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
	}

	@Override
	public final void onBindViewHolder(@NonNull final ItemAnimeViewHolder holder, final int position) {
		final AnimeItem animeItem = items.get(position);
		holder.title.setText(animeItem.title);
		Glide.with(context).load(animeItem.image).apply(glideOptions).into(holder.image);
	}

	@NonNull
	@Override
	public final ItemAnimeViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
		return new ItemAnimeViewHolder(MiscUtils.inflateView(parent, R.layout.item_anime, parent, false));
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	public final class ItemAnimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public final ImageView image;
		public final TextView title;

		public ItemAnimeViewHolder(final View itemView) {
			super(itemView);
			image = itemView.findViewById(R.id.animeImage);
			title = itemView.findViewById(R.id.animeTitle);
			// The holder is its own listener, so the tapped item is found at click time from the
			// holder's current position, not fixed at bind time.
			itemView.setOnClickListener(this);
		}

		@Override
		public final void onClick(final View view) {
			// With an empty list nothing is looked up, so a stray click cannot index into it.
			if (items.size() != 0) {
				final int position = getAdapterPosition();
				// NO_POSITION means this holder is not tied to an item right now, for example
				// while it is being removed, so there is nothing to open.
				if (position == RecyclerView.NO_POSITION) return;
				final AnimeItem animeItem = items.get(position);
				final Intent intent = new Intent(context, Info_Activity_BM.class);
				// These key strings are the contract with the screen being opened; renaming one
				// here means renaming it wherever the extras are read.
				intent.putExtra("title", animeItem.title);
				intent.putExtra("image", animeItem.image);
				intent.putExtra("detailUrl", animeItem.detailUrl);
				intent.putExtra("translate_type", animeItem.translateType);
				// Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that
				// is not an Activity; it is added here for every click.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		}
	}
}
