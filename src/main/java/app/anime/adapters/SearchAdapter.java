/*
 * Lists search-history strings in a RecyclerView. Each row shows its text and binds two listeners
 * that both carry this adapter: a DeleteClickListener on the image and an ItemClickListener on the
 * text. The list starts empty and is changed by its owner, who calls refresh to redraw.
 */
package app.anime.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public final class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {
    public List<String> items;
    /**
     * Must hold a SearchFragment.HistoryListener before any tap, since both row listeners cast it
     * to that type to reach the fragment.
     */
    public SearchListener listener;

    public interface SearchListener {
    }

    public SearchAdapter() {
        this.items = new ArrayList<>();
    }

    @Override
    public SearchViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View itemView = DisplayUtils.inflateView(parent, R.layout.item_search, parent, false);
        return new SearchViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        String currentItem = items.get(position);
        TextView itemNameTextView = holder.itemNameTextView;
        itemNameTextView.setText(currentItem);
        ImageView imageView = holder.imageView;
        // The position is fixed at bind time and later used to remove that index from the
        // fragment's history.
        DeleteClickListener deleteClickListener = new DeleteClickListener(this, position);
        imageView.setOnClickListener(deleteClickListener);
        itemNameTextView.setOnClickListener(new ItemClickListener(this, currentItem));
    }

    /** Shows the items again (the fragment changes the list in place). */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class SearchViewHolder extends RecyclerView.ViewHolder {
        public final TextView itemNameTextView;
        public final ImageView imageView;


        public SearchViewHolder(View itemView) {
            super(itemView);
            itemNameTextView = itemView.findViewById(R.id.item_name);
            imageView = itemView.findViewById(R.id.item_image);
            FrameLayout historyTab = itemView.findViewById(R.id.home_history_tab);
        }
    }

}
