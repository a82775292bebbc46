/*
 * Feeds a paged banner: each page is inflated from item_home_ya for one EpisodeItem2 and shows its
 * title, its image and two buttons. The watch button opens Info_Activity_HO with the title, image
 * URL, link and info; the my-list button opens a MyListBottomSheet with the same fields, with a
 * decoded suffix added to info. instantiateItem returns the inflated view as the page key,
 * destroyItem removes that view from the container, and isViewFromObject matches a view against
 * it, so these three methods must stay consistent.
 */
package app.anime.list;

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
import app.model.EpisodeItem2;
import app.pager.PagerAdapterBase;
import app.scrape.MiscUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;
import util.DisplayUtils;

import com.dravinor.day.R;
import com.dravinor.day.Server_HO.Activity.Info_Activity_HO;

import java.util.ArrayList;

public final class HomeBannerPagerAdapter extends PagerAdapterBase {
    public final Context context;
    /**
     * Both button listeners read this list at click time using the page's captured position, so a
     * change to the list after a page is built changes what its buttons send.
     */
    public final ArrayList<EpisodeItem2> items;
    /**
     * Created once from the constructor context and reused for every page.
     */
    public final LayoutInflater inflater;
    public final RequestOptions options;

    public HomeBannerPagerAdapter(Context context, ArrayList<EpisodeItem2> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);

        // Same placeholder and center-crop as the list adapters, but starting from
        // MiscUtils.newDefaultConfig.
        options = MiscUtils.newDefaultConfig()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
    }

    @Override
    public final Object instantiateItem(ViewGroup parent, final int position) {
        View itemView = inflater.inflate(R.layout.item_home_ya, parent, false);
        ImageView img = (ImageView) itemView.findViewById(R.id.img);
        TextView textTitle = (TextView) itemView.findViewById(R.id.name_anime_viewpager);
        Button buttonWatch = (Button) itemView.findViewById(R.id.btn_watch);

        Button buttonMyList = (Button) itemView.findViewById(R.id.btn_mylist);
        buttonMyList.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The page's context must be a BaseActivity, since its support FragmentManager is
                // needed to show the sheet.
                FragmentActivity fragmentActivity = (ui.BaseActivity) itemView.getContext();
                // info gets a decoded suffix here, while the watch button passes info unchanged.
                MyListBottomSheet bottomSheet = MyListBottomSheet.newInstance(items.get(position).title, items.get(position).imageUrl, items.get(position).link, items.get(position).info + StringDecoder.decode(8836764045440612222L));
                // The sheet has not been added yet, so getTag() is still null and it is shown
                // without a tag.
                bottomSheet.show(fragmentActivity.getSupportFragmentManager(), bottomSheet.getTag());
            }
        });

        buttonWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(context, Info_Activity_HO.class);
                intent.putExtra(StringDecoder.decode(8836764015375841150L), items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836763989606037374L), items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836763963836233598L), items.get(position).link);
                intent.putExtra(StringDecoder.decode(8836763920886560638L), items.get(position).info);
                // Needed because context can be any Context passed to the constructor, not only an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        String str = items.get(position).title;
        textTitle.setText(str);

        RequestManager glide = Glide.with(context);
        String str2 = items.get(position).imageUrl;
        // Delegates loading the image into img to DisplayUtils.loadInto, together with the shared
        // options, the container and the page view.
        DisplayUtils.loadInto(glide.load(str2), options, img, parent, itemView);
        return itemView;
    }

    @Override
    public final void destroyItem(ViewGroup container, Object object) {
        // object is the view returned by instantiateItem for this page.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // View does not override equals, so this is an identity check against the view returned by
        // instantiateItem.
        return view.equals(object);
    }
}
