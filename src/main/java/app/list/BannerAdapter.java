package app.list;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravinor.day.R;
import com.dravinor.day.Server_YA.Activity.Info_Activity_YA;

import java.util.ArrayList;

import adapters.PosterPagerAdapter;
import u5.BannerItem;

/**
 * The home page's banner pager (app/home9): each page shows a banner's image and name; its watch
 * button opens Info_Activity_YA with the extras AnimeListAdapter sends.
 */
public final class BannerAdapter extends PosterPagerAdapter<BannerItem> {
    public final RequestOptions placeholder = new RequestOptions().placeholder(R.drawable.loading_shape).centerCrop();

    public BannerAdapter(Context context, ArrayList<BannerItem> banners) {
        super(context, banners);
    }

    @Override
    public String title(BannerItem banner) {
        return banner.name;
    }

    @Override
    public String image(BannerItem banner) {
        return banner.lastImageUrl;
    }

    @Override
    public void load(String url, ImageView image) {
        Glide.with(context).load(url).apply(placeholder).into(image);
    }

    @Override
    public Intent info(BannerItem banner) {
        Intent intent = new Intent(context, Info_Activity_YA.class);
        intent.putExtra("title", banner.name);
        intent.putExtra("image", banner.lastImageUrl);
        intent.putExtra("detailUrl", banner.url);
        return intent;
    }
}
