/*
 * Bottom sheet that files one title into one of five lists, each backed by its own store and keyed
 * by the episodes argument. On open it checks the stores in a fixed order and marks the first
 * match, putting "1" or "0" under "not_watche" in the "favorit_list" preferences. Each row
 * toggles. If its flag is set, it removes the title from its own store. Otherwise it inserts the
 * title there and removes it from the other four, so choosing a list here leaves the title in that
 * list alone. Every click then dismisses the sheet.
 */
package app.anime;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.db.ContinueDb;
import app.db.IHaveWatchDb;
import app.db.NotWatchDb;
import app.db.UsersDb;
import app.db.WatchNowDb;

public class WatchListSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {


    public LinearLayout watchNowLayout, notWatchLayout, watchedLayout, continueLayout, iHaveWatchingLayout;
    public ImageView watchNowCheck, iHaveWatchingCheck, continueCheck, watchedCheck, notWatchCheck;

    public String animeId, animeName;
    public String episodes;
    /**
     * Passed through to each store's insertEntry together with name, id and episodes.
     */
    public String zoneId;
    public final String tag = "WatchListSheet";
    /**
     * 1 means the title was found in, or just added to, that store. The else-if chain on open sets
     * at most one flag.
     */
    public int notWatchFlag = 0, iHaveWatchingFlag = 0, watchedFlag = 0, continueFlag = 0, watchNowFlag = 0;
    public SharedPreferences favoritePrefs;
    public UsersDb watchedStore;
    public IHaveWatchDb iHaveWatchingStore;
    public ContinueDb continueStore;
    public WatchNowDb watchNowStore;
    public NotWatchDb notWatchStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            // These keys must match the ones written in newInstance.
            animeId = this.getArguments().getString("id");
            animeName = this.getArguments().getString("name");
            episodes = this.getArguments().getString("eps");
            zoneId = this.getArguments().getString("zid");
        }
    }

    /**
     * The parameter order is id, episodes, name, zid; each value is stored under the key that
     * onCreate reads back.
     */
    public static WatchListSheet newInstance(String id, String episodes, String name, String zid) {
        WatchListSheet fragment = new WatchListSheet();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("name", name);
        args.putString("eps", episodes);
        args.putString("zid", zid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        View view = inflater.inflate(com.dravinor.day.R.layout.bottomshet_mylist, container, false);

        iHaveWatchingLayout = view.findViewById(com.dravinor.day.R.id.I_have_watching);
        watchNowLayout = view.findViewById(com.dravinor.day.R.id.watch_now);
        notWatchLayout = view.findViewById(com.dravinor.day.R.id.not_watch);
        watchedLayout = view.findViewById(com.dravinor.day.R.id.watched);
        continueLayout = view.findViewById(com.dravinor.day.R.id.continue_apres);

        watchNowCheck = view.findViewById(com.dravinor.day.R.id.check_watch_now);
        iHaveWatchingCheck = view.findViewById(com.dravinor.day.R.id.check_have_watch);
        watchedCheck = view.findViewById(com.dravinor.day.R.id.check_watched);
        continueCheck = view.findViewById(com.dravinor.day.R.id.check_watched_apres);
        notWatchCheck = view.findViewById(com.dravinor.day.R.id.check_not_watch);

        // Requires an attached activity; getActivity() returning null throws here.
        favoritePrefs = this.getActivity().getSharedPreferences("favorit_list", Context.MODE_PRIVATE);

        watchedStore = new UsersDb(this.requireContext());
        iHaveWatchingStore = new IHaveWatchDb(this.requireContext());
        continueStore = new ContinueDb(this.requireContext());
        watchNowStore = new WatchNowDb(this.requireContext());
        notWatchStore = new NotWatchDb(this.requireContext());

        // This editor is shared by the initial check and four of the click handlers. A value put
        // here is written only when one of those handlers later calls apply() on this same editor,
        // so closing without such a click stores nothing.
        SharedPreferences.Editor editor = favoritePrefs.edit();

        // Lookup is by episodes, not id. Because of the order, a title found in both watchNow and
        // watched gets only the watchNow check and flag.
        if (watchNowStore.existsByDesignation(episodes)) {
            watchNowCheck.setVisibility(View.VISIBLE);
            editor.putString("not_watche", "1");
            watchNowFlag = 1;
        } else if (iHaveWatchingStore.existsByDesignation(episodes)) {
            iHaveWatchingCheck.setVisibility(View.VISIBLE);
            editor.putString("not_watche", "1");
            iHaveWatchingFlag = 1;

        } else if (watchedStore.existsByDesignation(episodes)) {
            watchedCheck.setVisibility(View.VISIBLE);
            editor.putString("not_watche", "1");
            watchedFlag = 1;

        } else if (continueStore.existsByDesignation(episodes)) {
            continueCheck.setVisibility(View.VISIBLE);
            editor.putString("not_watche", "1");
            continueFlag = 1;

        } else if (notWatchStore.existsByDesignation(episodes)) {
            notWatchCheck.setVisibility(View.VISIBLE);
            editor.putString("not_watche", "1");
            notWatchFlag = 1;
        } else {

            // No store holds the title, so every check mark is hidden and "0" is put.
            editor.putString("not_watche", "0");

            watchNowCheck.setVisibility(View.GONE);
            iHaveWatchingCheck.setVisibility(View.GONE);
            watchedCheck.setVisibility(View.GONE);
            continueCheck.setVisibility(View.GONE);
            notWatchCheck.setVisibility(View.GONE);
        }


        notWatchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removing clears only this store and the flag. Like the other four handlers,
                // dismiss() runs after both removal and insertion.
                if (notWatchFlag == 1) {
                    // The removal path changes neither the preferences nor the check mark; the
                    // sheet closes right after.
                    notWatchStore.removeByDesignation(episodes);
                    notWatchFlag = 0;
                    dismiss();
                } else {
                    notWatchFlag = 1;

                    editor.putString("not_watche", "1");
                    editor.apply();
                    notWatchCheck.setVisibility(View.VISIBLE);

                    // Inserts first, then clears the other four stores so that the title ends up
                    // only in this list.
                    notWatchStore.insertEntry(animeName, animeId, episodes, zoneId);
                    watchNowStore.removeByDesignation(episodes);
                    iHaveWatchingStore.removeByDesignation(episodes);
                    continueStore.removeByDesignation(episodes);
                    watchedStore.removeByDesignation(episodes);

                    dismiss();
                }

            }
        });

        iHaveWatchingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removing touches only this store. The sheet then closes, so the stale check mark
                // is never seen, and reopening reads the stores again.
                if (iHaveWatchingFlag == 1) {
                    iHaveWatchingStore.removeByDesignation(episodes);
                    iHaveWatchingFlag = 0;
                } else {
                    iHaveWatchingFlag = 1;

                    // This local editor shadows the shared one, so values left pending on the
                    // shared editor by the initial check are not written by this handler.
                    SharedPreferences.Editor editor = favoritePrefs.edit();
                    editor.putString("not_watche", "1");
                    editor.apply();

                    iHaveWatchingCheck.setVisibility(View.VISIBLE);

                    // Same insert-then-clear order as the other rows: add here first, then remove
                    // the title from the other four stores.
                    iHaveWatchingStore.insertEntry(animeName, animeId, episodes, zoneId);

                    watchedStore.removeByDesignation(episodes);
                    notWatchStore.removeByDesignation(episodes);
                    continueStore.removeByDesignation(episodes);
                    watchNowStore.removeByDesignation(episodes);
                }
                // Runs after either branch, so each click performs a single toggle.
                dismiss();
            }
        });


        watchedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (watchedFlag == 1) {
                    watchedStore.removeByDesignation(episodes);
                    watchedFlag = 0;
                } else {
                    watchedFlag = 1;

                    // Applying the shared editor here also writes any value the initial check had
                    // left pending on it.
                    editor.putString("not_watche", "1");
                    editor.apply();
                    watchedCheck.setVisibility(View.VISIBLE);

                    // Stores the same four fields as the other rows; later lookups and removals
                    // match on episodes.
                    watchedStore.insertEntry(animeName, animeId, episodes, zoneId);

                    iHaveWatchingStore.removeByDesignation(episodes);
                    watchNowStore.removeByDesignation(episodes);
                    continueStore.removeByDesignation(episodes);
                    notWatchStore.removeByDesignation(episodes);
                }
                dismiss();
            }
        });

        continueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Turning this list off leaves the other four stores untouched.
                if (continueFlag == 1) {
                    continueStore.removeByDesignation(episodes);
                    continueFlag = 0;
                } else {
                    continueFlag = 1;

                    editor.putString("not_watche", "1");
                    editor.apply();
                    continueCheck.setVisibility(View.VISIBLE);

                    // After this insert, removing from the remaining four keeps continueStore as
                    // the only store holding the title.
                    continueStore.insertEntry(animeName, animeId, episodes, zoneId);

                    watchedStore.removeByDesignation(episodes);
                    iHaveWatchingStore.removeByDesignation(episodes);
                    watchNowStore.removeByDesignation(episodes);
                    notWatchStore.removeByDesignation(episodes);

                }
                dismiss();
            }
        });

        watchNowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing here leaves the title in none of the five stores.
                if (watchNowFlag == 1) {
                    watchNowStore.removeByDesignation(episodes);
                    watchNowFlag = 0;
                } else {
                    watchNowFlag = 1;

                    editor.putString("not_watche", "1");
                    editor.apply();
                    watchNowCheck.setVisibility(View.VISIBLE);

                    // watchNowStore is also the first store checked on open, so this entry decides
                    // the check mark even if another store still held the title.
                    watchNowStore.insertEntry(animeName, animeId, episodes, zoneId);

                    watchedStore.removeByDesignation(episodes);
                    iHaveWatchingStore.removeByDesignation(episodes);
                    continueStore.removeByDesignation(episodes);
                    notWatchStore.removeByDesignation(episodes);

                }
                dismiss();
            }
        });

        return view;
    }


}
