/*
 * Supplies pages for a pager of featured entries. Each page inflates item_file, shows a FileItem's
 * title, genres and image, and wires two buttons. Watch opens Info_Activity with the title, image
 * URL and entry URL. My List opens a MyListBottomSheet for the same entry. Pages are created and
 * destroyed on demand, and the page view itself serves as the pager's key object.
 */
package app.anime.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravinor.day.R;
import com.dravinor.day.Server_FS.Activity.Info_Activity;

import com.bumptech.glide.Glide;

import app.feed2.MyListBottomSheet;
import app.model.FileItem;
import app.pager.PagerAdapterBase;
import app.scrape.MiscUtils;
import crypto.StringDecoder;
import com.bumptech.glide.request.RequestOptions;
import ui.BaseActivity;
import util.DisplayUtils;

import java.util.ArrayList;

public final class ImagePagerAdapter extends PagerAdapterBase {
    public final LayoutInflater inflater;
    public final Context context;
    public final ArrayList<FileItem> items;
    public final RequestOptions placeholderRequest;

    public ImagePagerAdapter(Context context, ArrayList<FileItem> originalItems) {
        this.context = context;
        items = originalItems;
        inflater = LayoutInflater.from(context);
        // A single options object shared by every page, so each image shows the loading shape and
        // is center-cropped.
        placeholderRequest = DisplayUtils.newDefaultConfig()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.item_file, container, false);
        ImageView imageView = itemView.findViewById(R.id.img);
        TextView nameAnimeTextView = itemView.findViewById(R.id.name_anime_viewpager);
        TextView genresTextView = itemView.findViewById(R.id.banner_genres);
        Button btnWatch = itemView.findViewById(R.id.btn_watch);
        Button btnMyList = itemView.findViewById(R.id.btn_mylist);

        btnMyList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context viewContext = itemView.getContext();
                // The page's context must be a BaseActivity, or this cast throws
                // ClassCastException on tap. The activity supplies the fragment manager that shows
                // the sheet.
                BaseActivity activity = (BaseActivity) viewContext;
                // Both listeners call items.get(position) at click time, so they use whatever
                // entry the list holds at that index then. The fourth argument is a fixed decoded
                // string.
                MyListBottomSheet bottomSheetFragment = MyListBottomSheet.newInstance(
                        items.get(position).title,
                        items.get(position).imageUrl,
                        items.get(position).url,
                        StringDecoder.decode(8836950193618188158L)
                );
                bottomSheetFragment.show(activity.getSupportFragmentManager(), bottomSheetFragment.TAG);
            }
        });

        btnWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent x = new Intent(context, Info_Activity.class);
                x.putExtra(StringDecoder.decode(8836950159258449790L), items.get(position).title);
                x.putExtra(StringDecoder.decode(8836950133488646014L), items.get(position).imageUrl);
                // Here the third extra carries the entry's url field, whereas the history adapter
                // sends a slug under its third key.
                x.putExtra(StringDecoder.decode(8836950107718842238L), items.get(position).url);
                x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(x);
            }
        });

        nameAnimeTextView.setText(items.get(position).title);
        genresTextView.setText(items.get(position).genres);


        // Passes the Glide request, the shared options, the target image, the container and the
        // page view to MiscUtils.loadInto. destroyItem later removes this page view from the same
        // container.
        MiscUtils.loadInto(Glide.with(context)
                .load(items.get(position).imageUrl), placeholderRequest, imageView, container, itemView);
        // The returned view becomes the key object that isViewFromObject compares against.
        return itemView;
    }
    @Override
    public void destroyItem(ViewGroup container, Object object) {
        // Because the key object is the page view, it can be removed directly.
        container.removeView((View) object);
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the page view that instantiateItem returned, since that view is its own
        // key object.
        return view.equals(object);
    }
}
