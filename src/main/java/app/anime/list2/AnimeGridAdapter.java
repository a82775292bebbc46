/*
 * Shows a list of AnimeItem entries as grid cells, each with a title and a Glide-loaded cover
 * image, and opens Info_Activity_WA for a tapped cell. onCreateViewHolder inflates item_anime into
 * an AnimeGridViewHolder, and onBindViewHolder fills it from items at the bound position. The
 * holder's click handler reads the same list at its current adapter position. The list is held by
 * reference, so a caller that changes it must notify the adapter, or counts and positions fall out
 * of step.
 */
package app.anime.list2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_UP.Activity.Info_Activity_WA;

import java.util.ArrayList;

import model.AnimeItem;
import app.scrape.MiscUtils;
import util.DisplayUtils;
import com.bumptech.glide.request.RequestOptions;

public final class AnimeGridAdapter extends RecyclerView.Adapter {
	public final Context context;
	public final ArrayList<AnimeItem> items;
	/**
	 * Built once in the constructor and shared by every bind, so each cell shows the loading_shape
	 * drawable until its image arrives, then the image is center-cropped.
	 */
	public final RequestOptions requestOptions;

	public AnimeGridAdapter(Context context, ArrayList items) {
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
		// The cast holds because onCreateViewHolder here only ever returns AnimeGridViewHolder.
		AnimeGridViewHolder holder1 = (AnimeGridViewHolder) holder;
		AnimeItem item = items.get(pos);
		holder1.title.setText(item.title);
		com.bumptech.glide.Glide.with(context)
				.load(item.image)
				.apply(requestOptions)
				.into(holder1.image);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
		View itemView = MiscUtils.inflateView(parent, R.layout.item_anime, parent, false);
		return new AnimeGridViewHolder(itemView);
	}

	public final class AnimeGridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public final ImageView image;
		public final TextView title;

		public AnimeGridViewHolder(View itemView) {
			super(itemView);
			image = itemView.findViewById(R.id.animeImage);
			title = itemView.findViewById(R.id.animeTitle);
			// The holder itself is the listener, so one listener per recycled view serves
			// whichever item is bound to it at tap time.
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// Taps are ignored while the list is empty or the row has no adapter position, so no
			// get() is attempted then.
			int pos = getAdapterPosition();
			if (pos != RecyclerView.NO_POSITION && AnimeGridAdapter.this.items.size() != 0) {
				AnimeItem item = AnimeGridAdapter.this.items.get(pos);
				Intent intent = new Intent(AnimeGridAdapter.this.context, Info_Activity_WA.class);
				intent.putExtra("title", item.title);
				intent.putExtra("image", item.image);
				intent.putExtra("detailUrl", item.detailUrl);
				// NEW_TASK is needed for startActivity to work when context is not an Activity,
				// such as an application context.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				AnimeGridAdapter.this.context.startActivity(intent);
			}
		}
	}
}
