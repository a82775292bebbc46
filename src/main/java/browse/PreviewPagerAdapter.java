package browse;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import model.AnimeEntry;
import com.bumptech.glide.Glide;
import com.dravinor.day.R;
import com.dravinor.day.Server_KM.Activity.Info_Activity_KA;
import crypto.StringDecoder;
import java.util.ArrayList;
import p1.a_2;

/**
 * Preview pager of KM's home page: a page per AnimeEntry (title, image, link, stars). Its watch
 * button opens Info_Activity_KA with the title, image and link under the keys that screen reads.
 */
public final class PreviewPagerAdapter extends a_2 {
    public final Context context;
    public final ArrayList<AnimeEntry> items;

    public PreviewPagerAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Object e(ViewGroup container, int position) {
        AnimeEntry item = items.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.item_home_ya, container, false);
        ImageView image = page.findViewById(R.id.img);
        TextView title = page.findViewById(R.id.name_anime_viewpager);
        Button watch = page.findViewById(R.id.btn_watch);
        title.setText(item.title);
        Glide.with(context).load(item.image).placeholder(R.drawable.loading_shape).into(image);
        watch.setOnClickListener(v -> {
            Intent intent = new Intent(context, Info_Activity_KA.class);
            intent.putExtra(StringDecoder.decode(8836749094659454846L), item.title);
            intent.putExtra(StringDecoder.decode(8836749068889651070L), item.image);
            intent.putExtra(StringDecoder.decode(8836749043119847294L), item.detailUrl);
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
