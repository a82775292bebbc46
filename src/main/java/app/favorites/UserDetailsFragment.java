/*
 * Turns each row of the userdetails table in UsersDb into an AnimeEntry and shows the entries in a
 * grid, all in createView. The method inflates mylist_fragment and assigns the recyclerView and
 * progressBar fields from BaseFragment. It derives the column count from the screen width and
 * copies the four selected columns of each row into a map. Cursor and database are closed before
 * the entries are built. Entries, if any, go to ServerRouteAdapter and are then reversed; with
 * none, the empty-state view is shown.
 */
package app.favorites;

import util.DisplayUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dravinor.day.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.anime.adapters.ServerRouteAdapter;

import app.db.UsersDb;

import app.model.AnimeEntry;

import app.feed2.BaseFragment;

public class UserDetailsFragment extends BaseFragment {
	/**
	 * One AnimeEntry per row of userdetails; filled in createView and reversed in place once the
	 * adapter is built from it.
	 */
	public ArrayList<AnimeEntry> items;
	public UsersDb dbHelper;
	public ServerRouteAdapter adapter;
	public LinearLayout emptyView;
	public GridLayoutManager layoutManager;

	/**
	 * Has to run with the fragment attached, as requireContext and requireActivity throw
	 * otherwise.
	 */
	@Override
	public final View createView(final LayoutInflater inflater, final ViewGroup container) {
		final View root = inflater.inflate(R.layout.mylist_fragment, container, false);
		recyclerView = root.findViewById(R.id.recyclerView_favorite);
		items = new ArrayList<>();
		emptyView = root.findViewById(R.id.text_oprea);
		progressBar = root.findViewById(R.id.progressBar_favorite);
		final Context context = requireContext();
		dbHelper = new UsersDb(context);
		final int colWidthDp = 110;
		// As many columns of colWidthDp as fit across the screen width
		final int spanCount = DisplayUtils.getDisplaySize(((WindowManager) requireActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).x
				/ (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, colWidthDp, getResources().getDisplayMetrics());
		// With a 1080 px wide display at density 2.75, 110 dp is 302.5 px, cast down to 302, and
		// 1080 / 302 gives 3 columns.
		layoutManager = new GridLayoutManager(requireContext(), spanCount);
		items.clear();
		recyclerView.setAdapter(adapter);
		// Only one query uses this connection, and it is closed once the cursor has been read to
		// the end.
		SQLiteDatabase dbRead = dbHelper.getWritableDatabase();
		final ArrayList<HashMap<String, String>> newList = new ArrayList<>();
		// Lacking ORDER BY, rows arrive in SQLite's own order, which is what the final reverse
		// turns around.
		final Cursor cursor = dbRead.rawQuery("SELECT name, location, designation, zid FROM userdetails", null);
		// Copying each row into a map keyed by column name lets the mapping step below work after
		// the cursor closes.
		while (cursor.moveToNext()) {
			final HashMap<String, String> hashMap = new HashMap<>();
			hashMap.put("name", cursor.getString(cursor.getColumnIndex("name")));
			hashMap.put("designation", cursor.getString(cursor.getColumnIndex("designation")));
			hashMap.put("location", cursor.getString(cursor.getColumnIndex("location")));
			hashMap.put("zid", cursor.getString(cursor.getColumnIndex("zid")));
			newList.add(hashMap);
		}
		cursor.close();
		dbRead.close();
		// zid and location must be non-null in each row, because contains and replaceFirst are
		// called on them.
		for (int i = 0; i < newList.size(); i++) {
			// For "appsanime" rows name and designation are passed in swapped order
			if (newList.get(i).get("zid").contains("appsanime")) {
				final String tag = newList.get(i).get("designation");
				// The first "animezid" in location is removed, e.g. "animezidthumb" becomes
				// "thumb"; other values are left as they are.
				final String img = newList.get(i).get("location").replaceFirst("animezid", "");
				final String location = newList.get(i).get("name");
				final String name = newList.get(i).get("zid");
				final String title = newList.get(i).get("location");
				// Arguments go in as designation, stripped location, name, zid and raw location;
				// the else branch changes only where the first and third come from.
				items.add(new AnimeEntry(tag, img, location, name, title));
			} else {
				final String tag = newList.get(i).get("name");
				final String img = newList.get(i).get("location").replaceFirst("animezid", "");
				final String location = newList.get(i).get("designation");
				final String name = newList.get(i).get("zid");
				final String title = newList.get(i).get("location");
				items.add(new AnimeEntry(tag, img, location, name, title));
			}
		}
		// The read has finished, so the progress bar is hidden regardless of how many rows came
		// back.
		progressBar.setVisibility(View.GONE);
		if (items.size() != 0) {
			adapter = new ServerRouteAdapter(requireContext(), items);
			recyclerView.setLayoutManager(layoutManager);
			recyclerView.setAdapter(adapter);
			// Reversed in place after the adapter is constructed; an adapter reading this same
			// list therefore shows reverse query order.
			Collections.reverse(items);
		} else {
			// No rows means no layout manager is set and just the empty-state view is shown.
			emptyView.setVisibility(View.VISIBLE);
		}
		return root;
	}

	/**
	 * Adds nothing over the base class; the table is only read in createView, so new rows show
	 * once the view is created again.
	 */
	@Override
	public final void onResume() {
		super.onResume();
	}
}
