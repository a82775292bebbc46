/*
 * Builds the pages of a swipeable banner from HomeAnimeItem entries, each page showing a title, an
 * image and two buttons. instantiateItem inflates item_home_ya for a position and wires two
 * buttons: a my-list button that opens MyListBottomSheet and a watch button that starts
 * Info_Activity_GO. It returns the page view itself as the page's key, and isViewFromObject and
 * destroyItem depend on that by comparing and removing that same view. The item list is held by
 * reference, and one shared RequestOptions gives every image the same placeholder and center crop.
 */
package anime.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import app.feed2.MyListBottomSheet;
import app.model.HomeAnimeItem;
import app.scrape.MiscUtils;
import com.dravinor.day.R;
import com.dravinor.day.Server_GO.Activity.Info_Activity_GO;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import util.DisplayUtils;

import java.util.ArrayList;

public final class BannerPagerAdapter extends PagerAdapter {
    public final Context context;
    public final LayoutInflater inflater;
    public final ArrayList<HomeAnimeItem> items;
    public final RequestOptions requestOptions;

    public BannerPagerAdapter(Context context, ArrayList<HomeAnimeItem> arrayList) {
        this.context = context;
        this.items = arrayList;
        this.inflater = LayoutInflater.from(context);
        RequestOptions requestOptions2 = MiscUtils.newDefaultConfig();
        // Built once in the constructor and reused for every page's image load.
        this.requestOptions = requestOptions2.placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, final int position) {
        // attachToRoot is false, so the inflater does not add the page to the container itself.
        View view = this.inflater.inflate(R.layout.item_home_ya, viewGroup, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.img);
        TextView textView = (TextView) view.findViewById(R.id.name_anime_viewpager);
        View button = view.findViewById(R.id.btn_watch);
        ((Button) view.findViewById(R.id.btn_mylist)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // The page's context must be an AppCompatActivity, because its support
                // FragmentManager hosts the sheet; any other context makes this cast throw
                // ClassCastException.
                FragmentActivity baseActivity = (AppCompatActivity) view.getContext();
                ArrayList<HomeAnimeItem> arrayList = BannerPagerAdapter.this.items;
                // position is the value captured when the page was built, so the sheet uses
                // whatever item is at that index when the button is clicked, and get throws
                // IndexOutOfBoundsException if the list has since shrunk below it.
                int i = position;
                MyListBottomSheet newInstance = MyListBottomSheet.newInstance(arrayList.get(i).title, BannerPagerAdapter.this.items.get(i).image, BannerPagerAdapter.this.items.get(i).detailUrl, "spacetoongo");
                newInstance.show(baseActivity.getSupportFragmentManager(), newInstance.sheetTag);
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // FLAG_ACTIVITY_NEW_TASK below lets the stored context start the activity even
                // when that context is not an Activity.
                Intent intent = new Intent(BannerPagerAdapter.this.context, Info_Activity_GO.class);
                intent.putExtra("title", BannerPagerAdapter.this.items.get(position).title);
                intent.putExtra("image", BannerPagerAdapter.this.items.get(position).image);
                intent.putExtra("detailUrl", BannerPagerAdapter.this.items.get(position).detailUrl);
                intent.putExtra("translate_type", BannerPagerAdapter.this.items.get(position).translateType);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BannerPagerAdapter.this.context.startActivity(intent);
            }
        });
        textView.setText(this.items.get(position).title);
        // The image request, the shared options, the target ImageView, the container and the page
        // view all go to DisplayUtils.loadIntoAndAttach together.
        DisplayUtils.loadIntoAndAttach(Glide.with(this.context).load(this.items.get(position).image), this.requestOptions, imageView, viewGroup, view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // True only for the view that instantiateItem returned, because that view is the key it
        // handed back.
        return view.equals(obj);
    }
}
