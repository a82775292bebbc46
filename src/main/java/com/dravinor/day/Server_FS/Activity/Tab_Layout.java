package com.dravinor.day.Server_FS.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.dravinor.day.R;
import com.google.android.material.tabs.TabLayout;

import app.anime.adapters.TabPagerAdapter;
import app.favorites.ContinueFragment;
import app.favorites.IHaveWatchFragment;
import app.favorites.NotWatchFragment;
import app.favorites.UserDetailsFragment;
import app.favorites.WatchNowFragment;

/**
 * Activity for displaying the user's lists in a tabbed layout.
 * Uses ViewPager to show multiple tabs containing different lists.
 */
public class Tab_Layout extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;

    /**
     * Sets up the content view, toolbar, and tabbed interface with a fragment per list.
     *
     * @param savedInstanceState Bundle containing the activity's previously frozen state, if available
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_layout);
        Toolbar toolbar = findViewById(R.id.toolbar_list);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        viewPager = findViewById(R.id.view_pager_list);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Setup Adding Pages
        pagerAdapter.addFragment(new NotWatchFragment(),
                "\u0644\u0627 \u0627\u0631\u063a\u0628 \u0628\u0645\u0634\u0627\u0647\u062f\u062a\u0647\u0627");
        pagerAdapter.addFragment(new UserDetailsFragment(), "\u062a\u0645 \u0645\u0634\u0627\u0647\u062f\u062a\u0647\u0627");
        pagerAdapter.addFragment(new WatchNowFragment(), "\u0627\u0634\u0627\u0647\u062f\u0647\u0627 \u062d\u0627\u0644\u064a\u0627");
        pagerAdapter.addFragment(new IHaveWatchFragment(), "\u0627\u0631\u063a\u0628 \u0628\u0645\u0634\u0627\u0647\u062f\u062a\u0647\u0627");
        pagerAdapter.addFragment(new ContinueFragment(), "\u0627\u0643\u0645\u0644\u0647\u0627 \u0644\u0627\u062d\u0642\u0627");
        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // adapter's pages and titles.
        viewPager.setAdapter(pagerAdapter);
        tabLayout = findViewById(R.id.tab_layout_list);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(2).select();
        // Scrollable mode lets all five titled tabs keep their width on narrow screens instead of
        // being squeezed.
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * Handles back navigation when the back button in the layout is clicked.
     * Ends the current activity and returns to the previous screen.
     *
     * @param view The view that was clicked
     */
    public void back_list(View view) {
        // Bound from the layout's onClick, so it must stay public, return void and take a single
        // View.
        Tab_Layout.this.finish();
    }
}
