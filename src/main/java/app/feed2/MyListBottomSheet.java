/*
 * Bottom sheet that lets the user put one anime into one of five personal lists, each backed by
 * its own database helper, or take it out again. newInstance packs id, name, episodes and zid into
 * the arguments, onCreate copies them into fields, and onCreateView checks the stores in a fixed
 * order to mark the current list, then wires one click handler per row. The episodes string is the
 * key for every lookup and removal, while inserts store all four values. Selecting a row inserts
 * into that store and removes the key from the other four, clicking a marked row removes it, and
 * either way the sheet dismisses.
 */
package app.feed2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravinor.day.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.db.ContinueDb;
import app.db.IHaveWatchDb;
import app.db.NotWatchDb;
import app.db.UsersDb;
import app.db.WatchNowDb;

public class MyListBottomSheet
        extends BottomSheetDialogFragment {
    // the fragment tag the sheet is shown under (TAG: Info_Activity_Ba, app/anime/adapters; sheetTag: anime/list)
    public static final String TAG = "MyListBottomSheet";
    public final String sheetTag = TAG;
    // (tag: anime/list2, Info_Activity_TN)
    public final String tag = TAG;
    /**
     * Each *Selected field is 1 while the sheet treats the entry as being in that list and 0
     * otherwise; it decides whether a click on that row removes or inserts. The else-if checks in
     * onCreateView set at most one of them to 1.
     */
    public int notWatchSelected;
    public String animeId;
    public String animeName;
    public LinearLayout haveWatchingLayout;
    public LinearLayout continueLayout;
    public ImageView watchNowCheck;
    public ImageView haveWatchingCheck;
    public ImageView watchedCheck;
    public ImageView continueCheck;
    public ImageView notWatchCheck;
    public int watchedSelected = 0;
    public LinearLayout watchNowLayout;
    /**
     * Preferences file "favorit_list", which holds the not_watche flag.
     */
    public SharedPreferences favoritePrefs;
    public int haveWatchingSelected = 0;
    public int watchNowSelected = 0;
    public int continueSelected = 0;
    public UsersDb watchedStore;
    public IHaveWatchDb haveWatchingStore;
    public WatchNowDb watchNowStore;
    public ContinueDb continueStore;
    public NotWatchDb notWatchStore;
    /**
     * Filled from the "zid" argument and used only as a value passed to insertEntry.
     */
    public String watchId;
    public String episodes;
    public LinearLayout notWatchLayout;
    public LinearLayout watchedLayout;

    /**
     * The four values travel in the arguments Bundle under the keys "id", "name", "eps" and "zid"
     * because fragment arguments are restored when the framework re-creates the fragment; onCreate
     * reads them back.
     */
    public static MyListBottomSheet newInstance(String id, String name, String episodes, String zid) {
        MyListBottomSheet fragment = new MyListBottomSheet();

        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("name", name);
        args.putString("eps", episodes);
        args.putString("zid", zid);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The framework calls this public no-argument constructor when it re-creates the fragment.
     */
    public MyListBottomSheet() {
        this.notWatchSelected = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();

        // With no arguments, all four fields stay null, and the store lookups in onCreateView then
        // receive a null key.
        if (args != null) {
            animeId = args.getString("id");
            animeName = args.getString("name");
            episodes = args.getString("eps");
            watchId = args.getString("zid");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomshet_mylist, container, false);

        // The five rows and their check marks are found by id. The casts require the layout to
        // declare them as LinearLayout and ImageView.
        haveWatchingLayout = (LinearLayout) view.findViewById(R.id.I_have_watching);
        watchNowLayout = (LinearLayout) view.findViewById(R.id.watch_now);
        notWatchLayout = (LinearLayout) view.findViewById(R.id.not_watch);
        watchedLayout = (LinearLayout) view.findViewById(R.id.watched);
        continueLayout = (LinearLayout) view.findViewById(R.id.continue_apres);

        watchNowCheck = (ImageView) view.findViewById(R.id.check_watch_now);
        haveWatchingCheck = (ImageView) view.findViewById(R.id.check_have_watch);
        watchedCheck = (ImageView) view.findViewById(R.id.check_watched);
        continueCheck = (ImageView) view.findViewById(R.id.check_watched_apres);
        notWatchCheck = (ImageView) view.findViewById(R.id.check_not_watch);

        // "not_watche" holds "1" when the entry is in some list and "0"
        // when it is in none.
        favoritePrefs = getActivity().getSharedPreferences("favorit_list", Context.MODE_PRIVATE);
        // Four of the click handlers capture this editor. The puts in the marking chain below are
        // not applied at this point, so they reach the file only if one of those handlers later
        // calls apply on this same editor.
        SharedPreferences.Editor prefsEditor = favoritePrefs.edit();

        // The marking chain below checks watch-now, have-watching, watched, continue and not-watch
        // in that order, and the first store that holds the key wins. For example, a key present
        // in both the watch-now and watched stores marks only watch-now.
        watchedStore = new UsersDb(getContext());
        haveWatchingStore = new IHaveWatchDb(getContext());
        continueStore = new ContinueDb(getContext());
        watchNowStore = new WatchNowDb(getContext());
        notWatchStore = new NotWatchDb(getContext());

        // Only one list can hold the entry; mark the one it is in
        if (watchNowStore.existsByDesignation(episodes)) {
            watchNowCheck.setVisibility(View.VISIBLE);
            prefsEditor.putString("not_watche", "1");
            watchNowSelected = 1;
        } else if (haveWatchingStore.existsByDesignation(episodes)) {
            haveWatchingCheck.setVisibility(View.VISIBLE);
            prefsEditor.putString("not_watche", "1");
            haveWatchingSelected = 1;
        } else if (watchedStore.existsByDesignation(episodes)) {
            watchedCheck.setVisibility(View.VISIBLE);
            prefsEditor.putString("not_watche", "1");
            watchedSelected = 1;
        } else if (continueStore.existsByDesignation(episodes)) {
            continueCheck.setVisibility(View.VISIBLE);
            prefsEditor.putString("not_watche", "1");
            continueSelected = 1;
        } else if (notWatchStore.existsByDesignation(episodes)) {
            notWatchCheck.setVisibility(View.VISIBLE);
            prefsEditor.putString("not_watche", "1");
            notWatchSelected = 1;
        } else {
            // All five flags keep their initial 0 in this branch, so the first click on any row
            // inserts.
            prefsEditor.putString("not_watche", "0");
            watchNowCheck.setVisibility(View.GONE);
            haveWatchingCheck.setVisibility(View.GONE);
            watchedCheck.setVisibility(View.GONE);
            continueCheck.setVisibility(View.GONE);
            notWatchCheck.setVisibility(View.GONE);
        }

        notWatchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This row dismisses after selecting and after deselecting.
                if (notWatchSelected == 1) {
                    // Deselecting deletes the key from this store only and resets the flag; no
                    // other store changes.
                    notWatchStore.removeByDesignation(episodes);
                    notWatchSelected = 0;
                    dismiss();
                } else {
                    // Selecting writes the flag and applies it at once, shows the check, and
                    // inserts into the not-watch store. It then clears the same key from the other
                    // four stores, so the entry ends up in this list alone.
                    notWatchSelected = 1;
                    prefsEditor.putString("not_watche", "1");
                    prefsEditor.apply();
                    notWatchCheck.setVisibility(View.VISIBLE);
                    notWatchStore.insertEntry(animeName, animeId, episodes, watchId);
                    watchNowStore.removeByDesignation(episodes);
                    haveWatchingStore.removeByDesignation(episodes);
                    continueStore.removeByDesignation(episodes);
                    watchedStore.removeByDesignation(episodes);
                    dismiss();
                }
            }
        });


        haveWatchingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as the other rows, except that it writes the preference through a
                // new editor from favoritePrefs instead of the captured one.
                if (haveWatchingSelected == 1) {
                    haveWatchingStore.removeByDesignation(episodes);
                    haveWatchingSelected = 0;
                } else {
                    haveWatchingSelected = 1;
                    SharedPreferences.Editor prefsEditor = favoritePrefs.edit();
                    prefsEditor.putString("not_watche", "1");
                    prefsEditor.apply();
                    haveWatchingCheck.setVisibility(View.VISIBLE);
                    haveWatchingStore.insertEntry(animeName, animeId, episodes, watchId);
                    watchedStore.removeByDesignation(episodes);
                    watchNowStore.removeByDesignation(episodes);
                    continueStore.removeByDesignation(episodes);
                    notWatchStore.removeByDesignation(episodes);
                }

                // dismiss runs after either branch, so each opening of the sheet allows one
                // change.
                dismiss();
            }
        });

        watchedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (watchedSelected == 1) {
                    watchedStore.removeByDesignation(episodes);
                    watchedSelected = 0;
                } else {
                    watchedSelected = 1;
                    prefsEditor.putString("not_watche", "1");
                    prefsEditor.apply();
                    watchedCheck.setVisibility(View.VISIBLE);
                    // watchedStore, a UsersDb, is the store behind the watched row, with the same
                    // insert-then-remove-others pattern as the other rows.
                    watchedStore.insertEntry(animeName, animeId, episodes, watchId);
                    watchNowStore.removeByDesignation(episodes);
                    haveWatchingStore.removeByDesignation(episodes);
                    continueStore.removeByDesignation(episodes);
                    notWatchStore.removeByDesignation(episodes);
                }

                dismiss();
            }
        });

        continueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (continueSelected == 1) {
                    continueStore.removeByDesignation(episodes);
                    continueSelected = 0;
                } else {
                    continueSelected = 1;
                    prefsEditor.putString("not_watche", "1");
                    prefsEditor.apply();
                    continueCheck.setVisibility(View.VISIBLE);
                    continueStore.insertEntry(animeName, animeId, episodes, watchId);
                    watchedStore.removeByDesignation(episodes);
                    watchNowStore.removeByDesignation(episodes);
                    haveWatchingStore.removeByDesignation(episodes);
                    notWatchStore.removeByDesignation(episodes);
                }

                dismiss();
            }
        });

        watchNowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (watchNowSelected == 1) {
                    watchNowStore.removeByDesignation(episodes);
                    watchNowSelected = 0;
                } else {
                    watchNowSelected = 1;
                    prefsEditor.putString("not_watche", "1");
                    prefsEditor.apply();
                    watchNowCheck.setVisibility(View.VISIBLE);
                    watchNowStore.insertEntry(animeName, animeId, episodes, watchId);
                    watchedStore.removeByDesignation(episodes);
                    haveWatchingStore.removeByDesignation(episodes);
                    continueStore.removeByDesignation(episodes);
                    notWatchStore.removeByDesignation(episodes);
                }

                dismiss();
            }
        });

        return view;
    }
}
