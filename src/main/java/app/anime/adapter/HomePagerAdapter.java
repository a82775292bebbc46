/*
 * Supplies the pages of a swipeable carousel of HomeItem entries, each with an image, a title, a
 * watch button and an add-to-list button. instantiateItem inflates a new page for a position and
 * wires both buttons with that position captured. It then sets the title, hands the image load and
 * the page to a display helper, and returns the page view itself as the page's key.
 * isViewFromObject matches that key by equality, and destroyItem removes the same view from the
 * container. getCount reads the caller's list size on every call.
 */
package app.anime.adapter;

import util.DisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.feed2.MyListBottomSheet;
import app.pager.PagerAdapterBase;
import app.scrape.MiscUtils;
import com.dravinor.day.R;
import com.dravinor.day.Server_CR.Activity.Info_Activity_CR;
import com.bumptech.glide.Glide;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;
import model.HomeItem;
import ui.BaseActivity;

import java.util.ArrayList;

public final class HomePagerAdapter extends PagerAdapterBase {

    public final ArrayList<HomeItem> items;
    public final Context context;
    public final LayoutInflater inflater;

    public HomePagerAdapter(Context context, ArrayList<HomeItem> arr) {
        this.context = context;
        this.items = arr;
        this.inflater = LayoutInflater.from(context);

        requestOptions = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        // The key instantiateItem returns is the page view, so a view only ever matches itself.
        return v.equals(obj);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated with attachToRoot false, so the page is not yet inside container when inflate
        // returns.
        View page = this.inflater.inflate(R.layout.item_home_ya, container, false);

        ImageView image = page.findViewById(R.id.img);
        TextView title = page.findViewById(R.id.name_anime_viewpager);
        Button watch = page.findViewById(R.id.btn_watch);
        Button myList = page.findViewById(R.id.btn_mylist);

        myList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The page's context is cast to reach its support FragmentManager, so a page
                // inflated from any other kind of context would throw ClassCastException here.
                BaseActivity activity = (BaseActivity) page.getContext();
                // position is captured when the page is built, so both buttons act on whatever
                // item sits at that index when they are tapped.
                MyListBottomSheet bot = MyListBottomSheet.newInstance(items.get(position).title, items.get(position).image, items.get(position).url, StringDecoder.decode(8837117285025871742L));
                bot.show(activity.getSupportFragmentManager(), bot.getTag());

            }
        });

        watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Info_Activity_CR.class);
                // The four extras go under decoded keys. The third value is the item's url, where
                // the list adapters send an id.
                intent.putExtra(StringDecoder.decode(8837117250666133374L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8837117224896329598L), items.get(position).image);
                intent.putExtra(StringDecoder.decode(8837117199126525822L), items.get(position).url);
                intent.putExtra(StringDecoder.decode(8837117156176852862L), items.get(position).category);
                // NEW_TASK lets startActivity work when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        title.setText(items.get(position).title);
        // The Glide request, the shared options, the target ImageView, the container and the page
        // all go to one helper.
        DisplayUtils.loadAndAddPage(Glide.with(context).load(items.get(position).image), requestOptions, image, container, page);

        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, Object object) {
        // object is the page view returned by instantiateItem, so the cast always holds.
        container.removeView((View) object);
    }

    public final RequestOptions requestOptions;

}
