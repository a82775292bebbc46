/*
 * Binds a list of AnimeItem objects to item_list rows, each showing a title and an image loaded
 * through Glide with one shared RequestOptions. A tap opens Info_Activity_BM with the item's
 * title, image, detail URL and translate type as extras. The non-static holder class reads the
 * adapter's own list and context, so binding and clicks always use the same list object.
 */
package app.episodes3;

import util.DisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_BM.Activity.Info_Activity_BM;

import app.scrape.MiscUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import anime.AnimeItem;

import java.util.ArrayList;

public final class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemListViewHolder> {
	public final Context context;
	/**
	 * Held by reference, so the caller changes what is shown by editing this list and then
	 * notifying the adapter.
	 */
	public final ArrayList<AnimeItem> items;
	public final RequestOptions glideOptions;

	/**
	 * Accepts any Context, so click handling below cannot assume an Activity.
	 */
	public ItemListAdapter(final Context context, final ArrayList<AnimeItem> items) {
		this.items = items;
		this.context = context;
		// Created once and applied to every row: the placeholder stays until the image loads, and
		// centerCrop scales the image to fill the view, cutting what overflows.
		glideOptions = DisplayUtils.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
	}

	@Override
	public final void onBindViewHolder(@NonNull final ItemListViewHolder holder, final int position) {
		final AnimeItem animeItem = items.get(position);
		holder.title.setText(animeItem.title);
		Glide.with(context).load(animeItem.image).apply(glideOptions).into(holder.image);
	}

	@NonNull
	@Override
	public final ItemListViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
		return new ItemListViewHolder(MiscUtils.inflateView(parent, R.layout.item_list, parent, false));
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	public final class ItemListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public final AppCompatImageView image;
		public final TextView title;

		public ItemListViewHolder(final View itemView) {
			super(itemView);
			image = itemView.findViewById(R.id.animeImage2);
			title = itemView.findViewById(R.id.animeTitle2);
			// Resolving the item at click time keeps taps correct after rows are inserted or
			// removed.
			itemView.setOnClickListener(this);
		}

		@Override
		public final void onClick(final View view) {
			final int position = getAdapterPosition();
			// NO_POSITION is returned when the holder is not currently bound to an item; such
			// clicks are dropped. Unlike the anime grid adapter there is no separate empty-list
			// check.
			if (position != RecyclerView.NO_POSITION) {
				final AnimeItem animeItem = items.get(position);
				final Intent intent = new Intent(context, Info_Activity_BM.class);
				// The extra keys must match the ones the details screen reads; changing a name
				// here alone breaks that hand-off.
				intent.putExtra("title", animeItem.title);
				intent.putExtra("image", animeItem.image);
				intent.putExtra("detailUrl", animeItem.detailUrl);
				intent.putExtra("translate_type", animeItem.translateType);
				// Required because context may be an application or other non-Activity context,
				// where startActivity without FLAG_ACTIVITY_NEW_TASK fails.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		}
	}
}
