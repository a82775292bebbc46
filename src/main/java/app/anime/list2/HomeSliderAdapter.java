/*
 * Builds the pages of a home-screen slider from a list of MovieItem entries, each page showing a
 * title and an image plus a watch button and a my-list button. instantiateItem inflates
 * item_home_ya, wires both buttons to the item at the page's position, starts the image load and
 * returns the page view itself as the page key. isViewFromObject and destroyItem rely on that key,
 * comparing against and removing that same view.
 */
package app.anime.list2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dravinor.day.R;
import com.dravinor.day.Server_UP.Activity.Info_Activity_WA;

import java.util.ArrayList;

import model.MovieItem;
import app.feed2.MyListBottomSheet;
import app.pager.PagerAdapterBase;
import app.scrape.MiscUtils;
import ui.BaseActivity;
import util.DisplayUtils;
import com.bumptech.glide.request.RequestOptions;

public final class HomeSliderAdapter extends PagerAdapterBase {
	public final ArrayList<MovieItem> items;
	public final Context context;
	public final LayoutInflater inflater;
	public final RequestOptions requestOptions;

	public HomeSliderAdapter(Context context, ArrayList<MovieItem> items) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		// Created once and reused for every page: loading_shape is shown until the image arrives,
		// then it is center-cropped.
		this.requestOptions = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// True only when the key is this view, which holds because instantiateItem returns the
		// page as its own key.
		return view.equals(object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = inflater.inflate(R.layout.item_home_ya, container, false);
		ImageView imageView = page.findViewById(R.id.img);
		TextView titleText = page.findViewById(R.id.name_anime_viewpager);
		Button watchButton = page.findViewById(R.id.btn_watch);
		Button myListButton = page.findViewById(R.id.btn_mylist);

		myListButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The page's context must be a BaseActivity, because its fragment manager shows
				// the sheet; any other context type throws ClassCastException here.
				FragmentActivity activity = (BaseActivity) page.getContext();
				// Fields are read when the button is tapped, from the shared list at the position
				// captured when the page was built.
				String title = items.get(position).title;
				String image = items.get(position).image;
				String detailUrl = items.get(position).detailUrl;
				// The fixed string anime4up is passed as the fourth argument, after the item's
				// title, image and detailUrl.
				MyListBottomSheet sheet = MyListBottomSheet.newInstance(title, image, detailUrl, "anime4up");
				sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
			}
		});

		watchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, Info_Activity_WA.class);
				intent.putExtra("title", items.get(position).title);
				intent.putExtra("image", items.get(position).image);
				intent.putExtra("detailUrl", items.get(position).detailUrl);
				// Allows the start from a non-Activity context; the extras use the same keys the
				// list adapters send to Info_Activity_WA.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		});

		titleText.setText(items.get(position).title);
		DisplayUtils.loadInto(com.bumptech.glide.Glide.with(context).load(items.get(position).image), requestOptions, imageView, container, page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, Object object) {
		container.removeView((View) object);
	}
}
