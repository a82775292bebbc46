package app.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravinor.day.R;
import com.dravinor.day.Server_YA.Activity.Info_Activity_YA;

import java.util.ArrayList;

import u5.ResultItem;

/**
 * A row of the home page (app/home9): each card shows a result's title and image; a tap opens
 * Info_Activity_YA with the extras AnimeListAdapter sends.
 */
public final class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.ResultViewHolder> {
    public final Context context;
    public final ArrayList<ResultItem> results;
    public final RequestOptions placeholder = new RequestOptions().placeholder(R.drawable.loading_shape).centerCrop();

    public ResultsAdapter(Context context, ArrayList<ResultItem> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        ResultItem result = results.get(position);
        holder.titleView.setText(result.title);
        Glide.with(context).load(result.image).apply(placeholder).into(holder.posterView);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public final class ResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView posterView;
        public final TextView titleView;

        public ResultViewHolder(View layout) {
            super(layout);
            posterView = layout.findViewById(R.id.animeImage2);
            titleView = layout.findViewById(R.id.animeTitle2);
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            ResultItem result = results.get(position);
            Intent intent = new Intent(context, Info_Activity_YA.class);
            intent.putExtra("title", result.title);
            intent.putExtra("image", result.image);
            intent.putExtra("detailUrl", result.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
