package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.dravinor.day.R;
import java.util.ArrayList;
import p1.a_2;

/**
 * Base of the older servers' home preview pagers (item_home_ya: an image, a title and a watch
 * button a page). The watch button opens the subclass's Info intent as a new task.
 */
public abstract class PosterPagerAdapter<T> extends a_2 {
    public final Context context;
    public final ArrayList<T> items;

    public PosterPagerAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    /** The page's title. */
    public abstract String title(T item);

    /** The page's image address. */
    public abstract String image(T item);

    /** The Info screen's intent with the extras that screen reads. */
    public abstract Intent info(T item);

    /** Loads the page's image over the loading shape. */
    public void load(String url, ImageView image) {
        Glide.with(context).load(url).placeholder(R.drawable.loading_shape).into(image);
    }

    @Override
    public Object e(ViewGroup container, int position) {
        T item = items.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.item_home_ya, container, false);
        ImageView image = page.findViewById(R.id.img);
        TextView title = page.findViewById(R.id.name_anime_viewpager);
        Button watch = page.findViewById(R.id.btn_watch);
        title.setText(title(item));
        load(image(item), image);
        watch.setOnClickListener(v -> {
            Intent intent = info(item);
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
