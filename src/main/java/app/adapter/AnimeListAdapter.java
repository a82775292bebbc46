/*
 * Shows AnimeItem entries as list rows with a title and a Glide-loaded image, and opens
 * Info_Activity_ZD for the tapped row. It follows the grid adapter in the same package: one
 * RequestOptions built at construction is reused for every bind, and the click handler sends the
 * same four extras, title, image, detailUrl and id. The row layout and view ids differ, and the
 * constructor takes a FragmentActivity, stored only as a Context.
 */
package app.adapter;

import util.DisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_ZD.Activity.Info_Activity_ZD;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.model.AnimeItem;
import app.scrape.MiscUtils;
import com.bumptech.glide.request.RequestOptions;

public final class AnimeListAdapter extends RecyclerView.Adapter<AnimeListAdapter.AnimeListViewHolder> {
    public final ArrayList<AnimeItem> animeList;
    public final RequestOptions requestOptions;
    public final Context context;

    public final class AnimeListViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public final AppCompatImageView image;
        public final TextView title;

        public AnimeListViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.animeImage2);
            this.title = view.findViewById(R.id.animeTitle2);
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            int position = getAdapterPosition();
            // -1 is RecyclerView.NO_POSITION, which the holder reports while its item is being
            // removed or before the next layout pass; get(-1) would throw.
            if (position != -1) {
                AnimeItem s = animeList.get(position);

                Intent intent = new Intent(context, Info_Activity_ZD.class);
                intent.putExtra("title", s.title);
                intent.putExtra("image", s.image);
                intent.putExtra("detailUrl", s.detailUrl);
                intent.putExtra("id", s.id);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    public AnimeListAdapter(FragmentActivity fragmentActivity, ArrayList<AnimeItem> arrayList) {
        this.animeList = arrayList;
        this.context = fragmentActivity;
        this.requestOptions = DisplayUtils.buildRequest(arrayList).placeholder(R.drawable.loading_shape).centerCrop();

    }

    @Override
    public void onBindViewHolder(AnimeListViewHolder viewHolder, int i) {
        AnimeItem s = this.animeList.get(i);
        viewHolder.title.setText(s.title);

        // Glide is bound to the activity passed to the constructor, so pending loads follow that
        // activity's lifecycle.
        Glide.with(this.context).load(s.image).apply(this.requestOptions).into(viewHolder.image);
    }

    @Override
    public AnimeListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AnimeListViewHolder(MiscUtils.inflateView(viewGroup, R.layout.item_list, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.animeList.size();
    }
}
