package app.episodes2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import app.models.PreviewItem;
import com.bumptech.glide.Glide;
import com.dravinor.day.R;
import com.dravinor.day.Server_MA.Activity.Info_Activity_MA;
import crypto.StringDecoder;
import java.util.ArrayList;
import p1.a_2;

/**
 * Preview pager of MA's home page: a page per PreviewItem (episode title, its info, image and the
 * address of its anime). Its watch button opens Info_Activity_MA under the keys that screen reads.
 */
public final class PreviewPagerAdapter extends a_2 {
    public final Context context;
    public final ArrayList<PreviewItem> items;

    public PreviewPagerAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Object e(ViewGroup container, int position) {
        PreviewItem item = items.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.item_home_ya, container, false);
        ImageView image = page.findViewById(R.id.img);
        TextView title = page.findViewById(R.id.name_anime_viewpager);
        Button watch = page.findViewById(R.id.btn_watch);
        title.setText(item.episodeNumber);
        Glide.with(context).load(item.imageUrl).placeholder(R.drawable.loading_shape).into(image);
        watch.setOnClickListener(v -> {
            Intent intent = new Intent(context, Info_Activity_MA.class);
            intent.putExtra(StringDecoder.decode(8836726000620304254L), item.episodeNumber);
            intent.putExtra(StringDecoder.decode(8836725974850500478L), item.imageUrl);
            intent.putExtra(StringDecoder.decode(8836725949080696702L), item.fullEpisodePath);
            intent.putExtra(StringDecoder.decode(8836725906131023742L), String.valueOf(item.episodeInfo));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
        container.addView(page);
        return page;
    }

    @Override
    public void a(ViewGroup container, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int c() {
        return items.size();
    }

    @Override
    public boolean f(View view, Object object) {
        return view == object;
    }
}
