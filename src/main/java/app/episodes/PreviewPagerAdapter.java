package app.episodes;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import app.model.EpisodeItem;
import app.pager.PagerAdapterBase;
import com.bumptech.glide.Glide;
import com.dravinor.day.R;
import com.dravinor.day.Server_SR.Activity.Info_Activity_SR;
import crypto.StringDecoder;
import java.util.ArrayList;

/**
 * Preview pager of SR's home page: a page per app.model.EpisodeItem (a = title, b = description,
 * c = image, d = link). Its watch button opens Info_Activity_SR under the keys that screen reads.
 */
public final class PreviewPagerAdapter extends PagerAdapterBase {
    public final Context context;
    public final ArrayList<EpisodeItem> items;

    public PreviewPagerAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        EpisodeItem item = items.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.item_home_ya, container, false);
        ImageView image = page.findViewById(R.id.img);
        TextView title = page.findViewById(R.id.name_anime_viewpager);
        Button watch = page.findViewById(R.id.btn_watch);
        title.setText(item.a);
        Glide.with(context).load(item.c).placeholder(R.drawable.loading_shape).into(image);
        watch.setOnClickListener(v -> {
            Intent intent = new Intent(context, Info_Activity_SR.class);
            intent.putExtra(StringDecoder.decode(8836544774475249534L), item.a);
            intent.putExtra(StringDecoder.decode(8836544748705445758L), item.c);
            intent.putExtra(StringDecoder.decode(8836544722935641982L), item.d);
            intent.putExtra(StringDecoder.decode(8836544679985969022L), String.valueOf(item.b));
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
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
