/*
 * Builds the pages of a home slider, one per ScrapedEntry, each showing the entry's title and
 * image with a watch button and an add-to-list button. instantiateItem inflates item_home_ya,
 * wires both buttons to the entry at the page's position, starts the Glide image load and returns
 * the page view itself as the page key. isViewFromObject and destroyItem rely on that key by
 * comparing the view and removing it directly. The watch button opens Info_Activity_TO, and the
 * list button shows a MyListBottomSheet for the entry.
 */
package app.anime.adapter2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravinor.day.R;
import com.dravinor.day.Server_TO.Activity.Info_Activity_TO;
import com.bumptech.glide.Glide;

import app.pager.PagerAdapterBase;
import app.scrape.MiscUtils;
import app.feed2.MyListBottomSheet;
import model.ScrapedEntry;
import com.bumptech.glide.request.RequestOptions;
import ui.BaseActivity;
import util.DisplayUtils;

import java.util.ArrayList;

public final class HomeSliderAdapter extends PagerAdapterBase {

    public final Context context;
    public final ArrayList<ScrapedEntry> items;
    public final LayoutInflater inflater;
    public final RequestOptions requestOptions;

    public HomeSliderAdapter(final Context context, ArrayList<ScrapedEntry> items) {
        this.context = context;
        this.items = items;
        // One inflater made from the constructor's context serves every page, so every inflated
        // view carries that context.
        inflater  = LayoutInflater.from(context);
        requestOptions = MiscUtils.newDefaultConfig()
                .placeholder(R.drawable.loading_shape)
                .lock();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = inflater.inflate(R.layout.item_home_ya, container, false);
        ImageView imageView =  itemView.findViewById(R.id.img);
        TextView text = itemView.findViewById(R.id.name_anime_viewpager);
        Button button_watch =  itemView.findViewById(R.id.btn_watch);
        Button shared =  itemView.findViewById(R.id.btn_mylist);
        shared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view's context comes from the adapter's inflater, so this cast only succeeds
                // if the adapter was built with a BaseActivity.
                BaseActivity activity = (BaseActivity) itemView.getContext();
                MyListBottomSheet addToListBottomSheet =
                        MyListBottomSheet.newInstance(items.get(position).title, items.get(position).image,
                                items.get(position).detailUrl,
                                "witanime");
                addToListBottomSheet.show(activity.getSupportFragmentManager(),
                        addToListBottomSheet.getTag());
            }
        });
        button_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both listeners read items at the position captured when the page was built, not
                // at click time.
                Intent detailsIntent = new Intent(context, Info_Activity_TO.class);
                detailsIntent.putExtra("title", items.get(position).title);
                detailsIntent.putExtra("image", items.get(position).image);
                detailsIntent.putExtra("detailUrl", items.get(position).detailUrl);
                detailsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(detailsIntent);
            }
        });
        text.setText(items.get(position).title);
        // The Glide request, the locked options, the image view, the container and the page view
        // all go to loadImageAndAddView; this method itself never adds itemView to container.
        DisplayUtils.loadImageAndAddView(Glide.with(context).load(items.get(position).image),
                requestOptions, imageView, container, itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, Object object) {
        container.removeView((View) object);
    }
}
