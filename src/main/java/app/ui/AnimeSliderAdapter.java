/*
 * Pages through a list of RankedSearchResult entries. Each page is inflated from item_file and
 * shows the title, genres and image, with a watch button that opens Info_Activity_Ba and a my-list
 * button that shows MyListBottomSheet. It extends p1.a_2 and fills in four methods: e builds a
 * page and returns its View as the key object, c returns the count, f matches a view to that key
 * by equality, and a removes the page from the container.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.feed2.MyListBottomSheet;
import app.scrape.MiscUtils;
import app.search.RankedSearchResult;
import com.dravinor.day.R;
import com.dravinor.day.Server_BA.Activity.Info_Activity_Ba;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import ui.BaseActivity;
import util.DisplayUtils;

import java.util.ArrayList;

public final class AnimeSliderAdapter extends p1.a_2 {
    public final Context          context;
    public final LayoutInflater   inflater;
    public final RequestOptions    requestOptions;
    /**
     * Held by reference; pages index into it by the position passed to e.
     */
    public final ArrayList<RankedSearchResult> items;

    public AnimeSliderAdapter(Context context, ArrayList<RankedSearchResult> strings) {
        this.context = context;
        this.items = strings;
        this.inflater = LayoutInflater.from(context);
        // Built once and reused for every page image.
        requestOptions =  MiscUtils.newDefaultConfig()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
    }

    @Override
    public Object e(ViewGroup container, int position) {
        final View v = inflater.inflate(R.layout.item_file, container, false);
        final ImageView image = v.findViewById(R.id.img);
        final TextView name = v.findViewById(R.id.name_anime_viewpager);
        final TextView category = v.findViewById(R.id.banner_genres);
        final Button btnWatch = v.findViewById(R.id.btn_watch);
        final Button btnMyList = v.findViewById(R.id.btn_mylist);

        btnMyList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the page view's context to be a BaseActivity.
                final FragmentActivity baseActivity = (BaseActivity) v.getContext();
                // The sheet receives the entry's title, image and detail URL plus a fixed source
                // tag string.
                MyListBottomSheet myListBottomSheet = MyListBottomSheet.newInstance(items.get(position).title, items.get(position).image, items.get(position).detailUrl, "animeblkom");
                myListBottomSheet.show(baseActivity.getSupportFragmentManager(), myListBottomSheet.getTag());
            }
        });

        btnWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the adapter's context, which is why NEW_TASK is added below.
                final Intent intent = new Intent(context, Info_Activity_Ba.class);
                intent.putExtra("title", items.get(position).title);
                intent.putExtra("image", items.get(position).image);
                intent.putExtra("detailUrl", items.get(position).detailUrl);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        name.setText(items.get(position).title);
        category.setText(items.get(position).genres);
        // e never adds v to the container itself; the container and page are passed to
        // DisplayUtils.loadImage together with the Glide request, options and target image.
        DisplayUtils.loadImage(Glide.with(context)
                .load(items.get(position).image), requestOptions, image, container, v);
        return v;
    }

    @Override
    public int c() {
        return items.size();
    }

    @Override
    public boolean f(View view, Object object) {
        // Because e returns the page View as its key, a view matches only the object it was
        // returned as.
        return view.equals(object);
    }

    @Override
    public void a(ViewGroup container, Object object) {
        // Removes the page View that e returned for this position.
        container.removeView((View) object);
    }
}
