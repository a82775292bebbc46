/*
 * Shows AnimeItem entries as list rows and opens Info_Activity_WA with the tapped item's title,
 * image and detailUrl extras. onCreateViewHolder inflates item_list into an AnimeListViewHolder,
 * which finds animeTitle2 and animeImage2. onBindViewHolder fills those views from items, and a
 * tap reads the same shared list at the row's adapter position.
 */
package app.anime.list2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_UP.Activity.Info_Activity_WA;

import java.util.ArrayList;

import model.AnimeItem;
import app.scrape.MiscUtils;
import util.DisplayUtils;
import com.bumptech.glide.request.RequestOptions;

public final class AnimeListAdapter extends RecyclerView.Adapter {
	public final Context context;
	public final ArrayList<AnimeItem> items;
	/**
	 * One options object for all rows: loading_shape is shown until the image loads, and the
	 * result is center-cropped.
	 */
	public final RequestOptions requestOptions;

	public AnimeListAdapter(Context context, ArrayList items) {
		this.items = items;
		this.context = context;
		this.requestOptions = DisplayUtils.buildOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
		// Safe only because onCreateViewHolder returns nothing but AnimeListViewHolder.
		AnimeListViewHolder holder1 = (AnimeListViewHolder) holder;
		AnimeItem item = items.get(pos);
		holder1.title.setText(item.title);
		com.bumptech.glide.Glide.with(context)
				.load(item.image)
				.apply(requestOptions)
				.into(holder1.image);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
		View itemView = MiscUtils.inflateView(parent, R.layout.item_list, parent, false);
		return new AnimeListViewHolder(itemView);
	}

	public final class AnimeListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public final AppCompatImageView image;
		public final TextView title;

		public AnimeListViewHolder(View itemView) {
			super(itemView);
			image = itemView.findViewById(R.id.animeImage2);
			title = itemView.findViewById(R.id.animeTitle2);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// Only NO_POSITION is filtered, so the row's position is used directly as an index and
			// must still lie within items when tapped.
			int pos = getAdapterPosition();
			if (pos == RecyclerView.NO_POSITION) {
				return;
			}
			AnimeItem item = AnimeListAdapter.this.items.get(pos);
			Intent intent = new Intent(AnimeListAdapter.this.context, Info_Activity_WA.class);
			intent.putExtra("title", item.title);
			intent.putExtra("image", item.image);
			intent.putExtra("detailUrl", item.detailUrl);
			// Lets the start succeed even when context is not an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			AnimeListAdapter.this.context.startActivity(intent);
		}
	}
}
