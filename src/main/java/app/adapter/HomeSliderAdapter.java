/*
 * Supplies pages for a slider of PreviewItem entries: instantiateItem inflates one page per
 * position, sets its title, loads its background image, wires two buttons and returns the page
 * view itself as the page key. isViewFromObject then matches a view to that key by equals, and
 * destroyItem removes the same view from its container. The watch button opens Info_Activity_ZD
 * with the item's title, image, detailUrl and id, while the list button shows a MyListBottomSheet
 * for the item.
 */
package app.adapter;

import util.DisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravinor.day.R;
import com.dravinor.day.Server_ZD.Activity.Info_Activity_ZD;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import app.feed2.MyListBottomSheet;
import items.PreviewItem;
import app.pager.PagerAdapterBase;
import app.scrape.MiscUtils;
import com.bumptech.glide.request.RequestOptions;
import imageloading.StringUtils;
import ui.BaseActivity;

public class HomeSliderAdapter extends PagerAdapterBase {

    public final Context context;

    public final ArrayList<PreviewItem> items;

    public final LayoutInflater inflater;

    public final RequestOptions requestOptions;

    public HomeSliderAdapter(Context ctx, ArrayList<PreviewItem> items) {
        this.context = ctx;
        this.items = items;
        // Views inflated here carry the constructor context, which the list button later casts to
        // BaseActivity.
        this.inflater = LayoutInflater.from(ctx);
        this.requestOptions = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int pos) {
        // attachToRoot is false, so inflation itself does not add the page to the container.
        View view = inflater.inflate(R.layout.item_home_ya, container, false);

        ImageView bgImage = view.findViewById(R.id.img);
        TextView title = view.findViewById(R.id.name_anime_viewpager);
        Button watchButton = view.findViewById(R.id.btn_watch);
        Button myListButton = view.findViewById(R.id.btn_mylist);

        myListButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This cast throws ClassCastException unless the adapter was built with a
                        // BaseActivity, whose support fragment manager shows the sheet.
                        BaseActivity activity = (BaseActivity) view.getContext();

                        // The list and pos are read when the button is tapped, not when the page
                        // is built, so the list must still have an entry at pos then. The first
                        // sheet argument is built from the title plus a fixed string rather than
                        // being the raw title.
                        String slug = StringUtils.buildUrl(new StringBuilder(), items.get(pos).title,
                                "animezid");

                        MyListBottomSheet bottomSheet = MyListBottomSheet.newInstance(slug,
                                items.get(pos).image,
                                items.get(pos).detailUrl,
                                items.get(pos).id);
                        bottomSheet.show(activity.getSupportFragmentManager(), bottomSheet.getTag());
                    }
                });

        watchButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, Info_Activity_ZD.class);
                        intent.putExtra("title", items.get(pos).title);
                        intent.putExtra("image", items.get(pos).image);
                        intent.putExtra("detailUrl", items.get(pos).detailUrl);
                        intent.putExtra("id", items.get(pos).id);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                });
        title.setText(items.get(pos).title);

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(items.get(pos).image);

        DisplayUtils.loadImage(requestBuilder, requestOptions, bgImage, container, view);

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup collection, Object pos) {
        collection.removeView((View) pos);
    }


}
