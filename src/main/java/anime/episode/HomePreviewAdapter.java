/*
 * Builds one page per EpisodeItem from R.layout.item_home_ya with a text, an image and two
 * buttons. One button opens a WatchListSheet bottom sheet for the item, and the other starts
 * Info_Activity_PO with the item's fields as extras. e creates a page and returns the page view
 * itself as the key object, a removes that object from the container, f matches a view to its key
 * by equality, and c gives the item count. Both click handlers read the list when tapped, at the
 * position fixed when e built the page.
 */
package anime.episode;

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

import com.dravinor.day.R;
import com.dravinor.day.Server_PO.Activity.Info_Activity_PO;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import crypto.StringDecoder;
import app.scrape.MiscUtils;
import model.EpisodeItem;
import util.DisplayUtils;
import app.anime.WatchListSheet;

import java.util.ArrayList;

public final class HomePreviewAdapter extends p1.a_2 {

    public final Context context;
    public final ArrayList<EpisodeItem> items;
    public final LayoutInflater inflater;
    public final RequestOptions requestOptions;

    public HomePreviewAdapter(Context context, ArrayList<EpisodeItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);

        // Options come from MiscUtils.newDefaultConfig(), not from the item list; they are built
        // once and shared by all pages.
        this.requestOptions = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();
    }

    @Override
    public final Object e(ViewGroup container, final int position) {

        // attachToRoot is false, so this inflate call does not add the page to the container.
        final View page = this.inflater.inflate(R.layout.item_home_ya, container, false);
        final ImageView img = page.findViewById(R.id.img);
        final TextView nameOverview = page.findViewById(R.id.name_anime_viewpager);

        final Button btnWatch = page.findViewById(R.id.btn_watch);
        final Button btnMyList = page.findViewById(R.id.btn_mylist);

        // position is the final parameter of e, so this listener and the watch listener each keep
        // the index of the page they were built for.
        btnMyList.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The page takes its context from the constructor's context through the inflater.
                // This cast holds only if that context is an AppCompatActivity; otherwise a tap
                // throws ClassCastException.
                final FragmentActivity activity = (AppCompatActivity) page.getContext();
                // The last argument joins the item's title, episode number and zone id, with
                // decoded strings between and after them.
                final WatchListSheet bottomSheetDialogFragment = WatchListSheet.newInstance(
                        HomePreviewAdapter.this.items.get(position).animeId,
                        HomePreviewAdapter.this.items.get(position).imageUrl,
                        HomePreviewAdapter.this.items.get(position).episodes,
                        HomePreviewAdapter.this.items.get(position).title
                                + StringDecoder.decode(8836560554185095038L)
                                + HomePreviewAdapter.this.items.get(position).episodeNumber
                                + StringDecoder.decode(8836560545595160446L)
                                + HomePreviewAdapter.this.items.get(position).zoneId
                                + StringDecoder.decode(8836560537005225854L));
                // show needs the activity's support FragmentManager, which is why the page context
                // is cast to an activity above.
                bottomSheetDialogFragment.show(activity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
            }
        });

        btnWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                final Intent intent = new Intent(HomePreviewAdapter.this.context, Info_Activity_PO.class);
                // This key set differs from the list adapters' extras: it carries animeId,
                // imageUrl, episodes, title, zoneId and episodeNumber, each under its own decoded
                // key.
                intent.putExtra(StringDecoder.decode(8836560489760585598L), HomePreviewAdapter.this.items.get(position).animeId);
                intent.putExtra(StringDecoder.decode(8836560463990781822L), HomePreviewAdapter.this.items.get(position).imageUrl);
                intent.putExtra(StringDecoder.decode(8836560438220978046L), HomePreviewAdapter.this.items.get(position).episodes);
                intent.putExtra(StringDecoder.decode(8836560395271305086L), HomePreviewAdapter.this.items.get(position).title);
                intent.putExtra(StringDecoder.decode(8836560330846795646L), HomePreviewAdapter.this.items.get(position).zoneId);
                intent.putExtra(StringDecoder.decode(8836560305076991870L), HomePreviewAdapter.this.items.get(position).episodeNumber);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                HomePreviewAdapter.this.context.startActivity(intent);
            }
        });

        nameOverview.setText(this.items.get(position).animeId);

        DisplayUtils.loadInto(Glide.with(this.context).load(this.items.get(position).imageUrl), this.requestOptions, img, container, page);

        // The page view is both what is shown and the key object that a and f receive later.
        return page;
    }

    @Override
    public final void a(ViewGroup container, Object object) {
        // Removes exactly the view that e returned for this page.
        container.removeView((View) object);
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    @Override
    public final boolean f(View view, Object object) {
        // Holds only when the view is the page e returned, since the key object and the view are
        // the same instance.
        return view.equals(object);
    }
}
