/*
 * Builds home slider pages from SliderItem entries, each showing the item's image and title. A
 * watch button opens the detail screen and a my-list button opens a bottom sheet for the item.
 * Pages are the inflated views themselves: instantiateItem returns the view, isViewFromObject
 * compares by equality, and destroyItem removes that view from the container.
 */
package anime.list2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dravinor.day.R;
import com.dravinor.day.Server_CM.Activity.Info_Activity_TN;
import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;
import imageloading.StringUtils;

import java.util.ArrayList;

import animemodel.SliderItem;
import app.feed2.MyListBottomSheet;
import app.pager.PagerAdapterBase;
import app.scrape.MiscUtils;
import ui.BaseActivity;
import util.DisplayUtils;

public final class HomeSliderAdapter extends PagerAdapterBase {

    public final Context context;
    public final ArrayList<SliderItem> items;
    public final LayoutInflater inflater;
    public final RequestOptions requestOptions;

    public HomeSliderAdapter(Context context, ArrayList<SliderItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        requestOptions =
                MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(@androidx.annotation.NonNull ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_home_ya, container, false);

        ImageView imageView = view.findViewById(R.id.img);
        TextView txt = view.findViewById(R.id.name_anime_viewpager);
        Button watchButton = view.findViewById(R.id.btn_watch);
        Button myListButton = view.findViewById(R.id.btn_mylist);

        // Both listeners capture the page position and read items at tap time, so tapping uses
        // whatever item sits at that index when the tap happens.
        myListButton.setOnClickListener(v -> {
            // The inflater was created from the constructor's context, so that context must be a
            // BaseActivity for this cast and the fragment manager lookup to work.
            FragmentActivity activity = (BaseActivity) view.getContext();
            MyListBottomSheet sheet = MyListBottomSheet.newInstance(
                    items.get(position).title, items.get(position).image,
                    items.get(position).detailUrl,
                    StringUtils.buildString(new StringBuilder(), items.get(position).translateType, "cima4u")
            );
            sheet.show(activity.getSupportFragmentManager(), sheet.tag);
        });

        watchButton.setOnClickListener(v -> {
            // Uses the same extra keys as AnimeAdapter's row click, so the detail screen receives
            // entries from both lists in the same form.
            Intent intent = new Intent(context, Info_Activity_TN.class);
            intent.putExtra("title", items.get(position).title);
            intent.putExtra("image", items.get(position).image);
            intent.putExtra("detailUrl", items.get(position).detailUrl);
            intent.putExtra("translate_type", items.get(position).translateType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });

        txt.setText(items.get(position).title);
        DisplayUtils.loadInto(
                Glide.with(context).load(items.get(position).image),
                requestOptions, imageView, container, view);

        return view;
    }

    @Override
    public void destroyItem(@androidx.annotation.NonNull ViewGroup container, @androidx.annotation.NonNull Object object) {
        // Removes the page view that instantiateItem returned, which is the object the pager
        // passes back here.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@androidx.annotation.NonNull View view, @androidx.annotation.NonNull Object object) {
        return view.equals(object);
    }
}
