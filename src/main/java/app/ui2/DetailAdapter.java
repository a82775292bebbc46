package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import app.home.model.DetailItem;
import app.pager.PagerAdapterBase;
import com.bumptech.glide.Glide;
import com.dravinor.day.R;
import com.dravinor.day.Server_MP.Activity.Info_Activity_MP;
import crypto.StringDecoder;
import java.util.ArrayList;

/**
 * Preview pager of MP's home page: a page per DetailItem (title and image). Its watch button opens
 * Info_Activity_MP with the title, image and link under the keys that screen reads.
 */
public final class DetailAdapter extends PagerAdapterBase {
    public final Context context;
    public final ArrayList<DetailItem> items;

    public DetailAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        DetailItem item = items.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.item_home_ya, container, false);
        ImageView image = page.findViewById(R.id.img);
        TextView title = page.findViewById(R.id.name_anime_viewpager);
        Button watch = page.findViewById(R.id.btn_watch);
        title.setText(item.title);
        Glide.with(context).load(item.image).placeholder(R.drawable.loading_shape).into(image);
        watch.setOnClickListener(v -> {
            Intent intent = new Intent(context, Info_Activity_MP.class);
            intent.putExtra(StringDecoder.decode(8836654051328161662L), item.title);
            intent.putExtra(StringDecoder.decode(8836654025558357886L), item.image);
            intent.putExtra(StringDecoder.decode(8836653999788554110L), item.detailUrl);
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
