package app.episode;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import app.model.Genre;
import com.bumptech.glide.Glide;
import com.dravinor.day.R;
import com.dravinor.day.Server_XS.Activity.Info_Activity_Xs;
import crypto.StringDecoder;
import java.util.ArrayList;
import p1.a_2;

/**
 * Preview pager of XS's home page: a page per Genre (name, details, link, image). Its watch button
 * opens Info_Activity_Xs with the name, image and link under the keys that screen reads.
 */
public final class PreviewPagerAdapter extends a_2 {
    public final Context context;
    public final ArrayList<Genre> items;

    public PreviewPagerAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Object e(ViewGroup container, int position) {
        Genre item = items.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.item_home_ya, container, false);
        ImageView image = page.findViewById(R.id.img);
        TextView title = page.findViewById(R.id.name_anime_viewpager);
        Button watch = page.findViewById(R.id.btn_watch);
        title.setText(item.nameElement);
        Glide.with(context).load(item.imageElement).placeholder(R.drawable.loading_shape).into(image);
        watch.setOnClickListener(v -> {
            Intent intent = new Intent(context, Info_Activity_Xs.class);
            intent.putExtra(StringDecoder.decode(8836269415531968382L), item.nameElement);
            intent.putExtra(StringDecoder.decode(8836269389762164606L), item.imageElement);
            intent.putExtra(StringDecoder.decode(8836269363992360830L), item.linkElement);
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
