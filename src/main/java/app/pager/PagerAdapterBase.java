package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * Base for pager adapters. It keeps one pager observer, set through setViewPagerObserver, and a
 * general observable that other listeners can register with.
 */
public abstract class PagerAdapterBase {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    /**
     * The pager observer is told first, while holding the lock, and every registered observer
     * after that. The lock only covers reading the field.
     */
    public final void notifyDataSetChanged() {
        synchronized (this) {
            DataSetObserver observer = this.observer;
            if (observer != null) {
                observer.onChanged();
            }
        }
        this.observable.notifyChanged();
    }

    public void onInvalidated() {
    }

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup viewGroup, int position);

    public abstract void destroyItem(ViewGroup viewGroup, Object obj);

    public void finishUpdate() {
    }

    public abstract boolean isViewFromObject(View view, Object obj);

    public void saveState() {
    }

    public void setPrimaryItem(Object obj) {
    }

    public void startUpdate(ViewGroup viewGroup) {
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /**
     * This write uses the same lock as notifyDataSetChanged, so a notify always sees the latest
     * observer.
     */
    public final void setViewPagerObserver(ViewPager.j_2 observer) {
        synchronized (this) {
            this.observer = observer;
        }
    }
}
