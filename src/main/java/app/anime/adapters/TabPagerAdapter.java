/*
 * Supplies a ViewPager's pages from two parallel lists, one of BaseFragment pages and one of
 * titles, which addFragment keeps in step. getCount, getItem and getPageTitle all index these
 * lists by page position, and both lists start empty.
 */
package app.anime.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.feed2.BaseFragment;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<String> titles;
    public final ArrayList<BaseFragment> fragments;

    public TabPagerAdapter(FragmentManager manager) {
        super(manager);

        this.titles = new ArrayList<>();
        this.fragments = new ArrayList<>();

    }

    // Returns total number of pages
    @Override
    public int getCount() {
        // Only fragments is counted. titles has the same size as long as pages are added only
        // through addFragment.
        return this.fragments.size();
    }


    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }


    /**
     * Appends to both lists together, so index i holds page i and its title. This method does not
     * call notifyDataSetChanged, so pages added after the pager has read the count need a notify
     * from the caller.
     */
    public void addFragment(BaseFragment baseFragment, String title) {
        this.titles.add(title);
        this.fragments.add(baseFragment);
    }
}
