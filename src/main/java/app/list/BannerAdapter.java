package app.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravinor.day.R;
import com.dravinor.day.Server_YA.Activity.Info_Activity_YA;

import java.util.ArrayList;

import app.pager.PagerAdapterBase;
import u5.BannerItem;

/**
 * The home page's banner pager (app/home9): each page shows a banner's image and name; its watch
 * button opens Info_Activity_YA with the extras AnimeListAdapter sends.
 */
public final class BannerAdapter extends PagerAdapterBase {
    public final Context context;
    public final ArrayList<BannerItem> banners;
    public final RequestOptions placeholder = new RequestOptions().placeholder(R.drawable.loading_shape).centerCrop();

    public BannerAdapter(Context context, ArrayList<BannerItem> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_home_ya, container, false);
        BannerItem banner = banners.get(position);
        ((TextView) page.findViewById(R.id.name_anime_viewpager)).setText(banner.name);
        Glide.with(context).load(banner.lastImageUrl).apply(placeholder).into((ImageView) page.findViewById(R.id.img));
        page.findViewById(R.id.btn_watch).setOnClickListener(v -> {
            Intent intent = new Intent(context, Info_Activity_YA.class);
            intent.putExtra("title", banner.name);
            intent.putExtra("image", banner.lastImageUrl);
            intent.putExtra("detailUrl", banner.url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
