/*
 * Shows anime entries in a grid, binding each cell to an AnimeItem's title and poster, and opens
 * the info screen when a cell is tapped. The adapter reads the list the caller passed in, not a
 * copy, so the caller must notify the adapter after changing that list. Glide loads each poster
 * with one shared set of request options built in the constructor, which shows a loading shape
 * until the image arrives and center-crops it. Each view holder registers itself as the click
 * listener for its whole cell view and looks up the item by position at tap time.
 */
package app.browse;

import app.model.AnimeItem;
import app.scrape.MiscUtils;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;
import util.DisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_KM.Activity.Info_Activity_KA;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class AnimeGridAdapter extends RecyclerView.Adapter<AnimeGridAdapter.AnimeGridViewHolder> {

    public final Context context;
    public final ArrayList<AnimeItem> animes;
    public final RequestOptions requestOptions;

    public AnimeGridAdapter(Context context, ArrayList<AnimeItem> animes) {
        this.animes = animes;
        this.context = context;
        // Built once here and reused by every bind, so each row does not rebuild its own Glide
        // options.
        this.requestOptions = DisplayUtils.newRequestOptions(animes)
                .placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public AnimeGridViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.item_anime, parent, false);
        return new AnimeGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AnimeGridViewHolder holder, int p) {
        // RecyclerView passes positions from 0 to getItemCount()-1, so this index is in range as
        // long as the list changes only with a matching notify call.
        AnimeItem current = animes.get(p);
        holder.title.setText(current.title);
        Glide.with(context)
                .load(current.image)
                .apply(requestOptions)
                .into(holder.poster);
    }

    @Override
    public int getItemCount() {
        return animes.size();
    }

    public final class AnimeGridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView title;
        public final ImageView poster;

        public AnimeGridViewHolder(View view) {
            super(view);
            poster = (view.findViewById(R.id.animeImage));
            title = (view.findViewById(R.id.animeTitle));
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION for a cell that is being removed or whose
            // data changed but is not laid out yet; the size check also stops a lookup into an
            // empty list.
            if (position != RecyclerView.NO_POSITION && animes.size() != 0) {
                AnimeItem anime = animes.get(position);
                Intent intent = new Intent(context, Info_Activity_KA.class);
                intent.putExtra(StringDecoder.decode(8836744786807256958L), anime.title);
                intent.putExtra(StringDecoder.decode(8836744761037453182L), anime.image);
                intent.putExtra(StringDecoder.decode(8836744735267649406L), anime.info);
                intent.putExtra(StringDecoder.decode(8836744692317976446L), anime.extraInfo);
                // NEW_TASK lets startActivity work when the stored context is not an Activity,
                // which Android otherwise rejects.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
}
