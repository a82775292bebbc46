/*
 * Backs a paging view of SliderItem entries, where each page shows a poster, a title, a watch
 * button and an add-to-list button. instantiateItem inflates and fills a page and returns its root
 * view as the page key, destroyItem removes that view, and isViewFromObject matches a page by
 * equality with it. The watch button opens Info_Activity_MK with the item's fields, and the list
 * button shows MyListBottomSheet for the same item.
 */
package app.episode.ui;

import util.RequestFactory;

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
import app.pager.PagerAdapterBase;
import app.scrape.MiscUtils;
import com.dravinor.day.R;
import com.dravinor.day.Server_EG.Activity.Info_Activity_MK;
import com.bumptech.glide.Glide;
import entity.SliderItem;
import com.bumptech.glide.request.RequestOptions;
import ui.BaseActivity;

import java.util.ArrayList;

public final class SliderAdapter extends PagerAdapterBase {

    public final Context context;
    public final ArrayList<SliderItem> items;
    public final RequestOptions options;
    public final LayoutInflater inflater;

    public SliderAdapter(Context context, ArrayList<SliderItem> items) {
        this.context = context;
        this.items = items;

        // Obtained once from the constructor's context and reused for every page.
        inflater = LayoutInflater.from(context);
        options = MiscUtils.newDefaultConfig()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, final int position) {

        // Inflated with attachToRoot set to false, so the root is not yet a child of the container
        // here.
        View root = inflater.inflate(R.layout.item_home_ya, container, false);

        ImageView image = root.findViewById(R.id.img);
        TextView title = root.findViewById(R.id.name_anime_viewpager);
        Button watch = root.findViewById(R.id.btn_watch);
        Button mylist = root.findViewById(R.id.btn_mylist);

        mylist.setOnClickListener(v -> {
            // The assignment to FragmentActivity compiles only because BaseActivity extends it; a
            // page whose context is not a BaseActivity throws ClassCastException on this tap.
            FragmentActivity activity = (BaseActivity) root.getContext();

            // The last argument is a fixed literal source tag, the same for every slide.
            MyListBottomSheet sheet = MyListBottomSheet.newInstance(
                    items.get(position).title,
                    items.get(position).image,
                    items.get(position).detailUrl,
                    "akwam"
            );
            // Before the sheet is added, its getTag() is null, so the sheet is shown without a
            // tag.
            sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
        });

        watch.setOnClickListener(v -> {
            Intent intent = new Intent(context, Info_Activity_MK.class);
            intent.putExtra("title", items.get(position).title);
            intent.putExtra("image", items.get(position).image);
            intent.putExtra("detailUrl", items.get(position).detailUrl);
            intent.putExtra("translate_type", items.get(position).translateType);
            // FLAG_ACTIVITY_NEW_TASK lets the stored context start the activity even when that
            // context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });

        // Each lambda above reads items.get(position) again when tapped, while the title and image
        // below use this item, read once here.
        final SliderItem item = items.get(position);

        title.setText(item.title);

        RequestFactory.loadInto(Glide.with(context).load(item.image), options, image, container, root);

        return root;
    }

    @Override
    public final void destroyItem(ViewGroup container, Object object) {
        // The object is the root view that instantiateItem returned, so removing it detaches
        // exactly that page.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A view belongs to a page only when it is that page's own root view.
        return view.equals(object);
    }
}
