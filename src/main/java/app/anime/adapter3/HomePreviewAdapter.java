/*
 * Feeds a ViewPager with one page per HomePreviewItem. Each page shows a title, an image loaded
 * through RequestFactory.loadInto, and two buttons. The watch button opens Info_Activity_PM with
 * the item's title, image, link and info. The my-list button shows a MyListBottomSheet for the
 * same item through the hosting BaseActivity's fragment manager. instantiateItem builds and
 * returns the page view, destroyItem removes it, and isViewFromObject matches by equality, so the
 * page view itself is the key the pager tracks.
 */
package app.anime.adapter3;

import util.RequestFactory;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravinor.day.R;
import com.dravinor.day.Server_PM.Activity.Info_Activity_PM;
import com.bumptech.glide.Glide;

import app.feed2.MyListBottomSheet;
import app.pager.PagerAdapterBase;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;
import ui.BaseActivity;
import app.scrape.MiscUtils;
import v4.HomePreviewItem;

import java.util.ArrayList;

public final class HomePreviewAdapter extends PagerAdapterBase {
    public final RequestOptions requestOptions;

    public final ArrayList<HomePreviewItem> items;

    public final LayoutInflater inflater;

    public final Context context;

    public HomePreviewAdapter(Context context, ArrayList<HomePreviewItem> items) {
        this.context = context;
        this.items = items;
        // The inflater is taken once from the constructor's context and reused for every page.
        this.inflater = LayoutInflater.from(this.context);

        // Options start from MiscUtils.newDefaultConfig, get the loading placeholder and
        // center-crop, and are built once for all pages.
        RequestOptions config = MiscUtils.newDefaultConfig();
        this.requestOptions = config.placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, final int position) {
        // The page view is inflated with attachToRoot false. The same object is returned as the
        // pager's key and later removed by destroyItem.
        final View itemView = this.inflater.inflate(R.layout.item_home_ya, container, false);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.img);
        TextView titleView = (TextView) itemView.findViewById(R.id.name_anime_viewpager);
        Button btnWatch = (Button) itemView.findViewById(R.id.btn_watch);
        Button btnMyList = (Button) itemView.findViewById(R.id.btn_mylist);
        btnMyList.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // itemView's context is the one given to the constructor, so that context must be
                // a BaseActivity or this cast throws ClassCastException on tap.
                BaseActivity baseActivity = (BaseActivity) itemView.getContext();
                // position is the final parameter captured when the page was built, and the item
                // is read at that index at tap time. info gets a decoded suffix appended before it
                // reaches the sheet.
                MyListBottomSheet sheetFragment = MyListBottomSheet.newInstance(HomePreviewAdapter.this.items.get(position).title, HomePreviewAdapter.this.items.get(position).image, HomePreviewAdapter.this.items.get(position).link, HomePreviewAdapter.this.items.get(position).info + StringDecoder.decode(8836587968961345406L));
                sheetFragment.show(baseActivity.getSupportFragmentManager(), sheetFragment.getTag());
            }
        });

        btnWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reads the four fields at the captured position when tapped and passes them as
                // extras, in the same order the list adapters use.
                Intent intent = new Intent(HomePreviewAdapter.this.context, Info_Activity_PM.class);
                intent.putExtra(StringDecoder.decode(8836587926011672446L), HomePreviewAdapter.this.items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836587900241868670L), HomePreviewAdapter.this.items.get(position).image);
                intent.putExtra(StringDecoder.decode(8836587874472064894L), HomePreviewAdapter.this.items.get(position).link);
                intent.putExtra(StringDecoder.decode(8836587831522391934L), HomePreviewAdapter.this.items.get(position).info);
                // Lets startActivity work when the constructor's context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                HomePreviewAdapter.this.context.startActivity(intent);
            }
        });

        titleView.setText(this.items.get(position).title);
        // RequestFactory.loadInto receives the Glide request, the shared options, the target
        // image, the container and the page view together.
        RequestFactory.loadInto(Glide.with(this.context)
            .load(this.items.get(position).image), this.requestOptions, imageView, container, itemView);
        return itemView;
    }

    @Override
    public final void destroyItem(ViewGroup container, Object object) {
        // object is the page view that instantiateItem returned, so removing it from the container
        // undoes that page.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, so a plain equality check finds the match.
        return view.equals(object);
    }

}
