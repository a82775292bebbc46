/*
 * A base for ViewPager adapters. Its notifyDataSetChanged tells the single observer given to
 * setViewPagerObserver, then the observers registered on observable, then PagerAdapter's own
 * observers. Subclasses supply the count, page creation, view matching and a two-argument
 * destroyItem, which PagerAdapter's three-argument form forwards to.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class PagerAdapterBase extends PagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    public final void notifyDataSetChanged() {
        // The observer is read and set under the adapter's lock, so setViewPagerObserver cannot
        // swap it during this read; onChanged also runs while the lock is held.
        synchronized (this) {
            DataSetObserver observer = this.observer;
            if (observer != null) {
                observer.onChanged();
            }
        }
        this.observable.notifyChanged();
        super.notifyDataSetChanged();
    }

    public void onInvalidated() {
    }

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup viewGroup, int position);

    public abstract void destroyItem(ViewGroup viewGroup, Object obj);

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        destroyItem(viewGroup, obj);
    }

    public void finishUpdate() {
    }

    public abstract boolean isViewFromObject(View view, Object obj);

    public Parcelable saveState() {
        return null;
    }

    public void setPrimaryItem(Object obj) {
    }

    public void startUpdate(ViewGroup viewGroup) {
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public final void setViewPagerObserver(DataSetObserver observer) {
        synchronized (this) {
            this.observer = observer;
        }
    }
}
