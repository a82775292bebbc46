// androidx.viewpager.widget.PagerAdapter under its R8 name p1.a_2: c = getCount, f = isViewFromObject, e = instantiateItem, a = destroyItem (position dropped), g = notifyDataSetChanged. It extends the in-tree pager adapter base (app.pager.PagerAdapterBase, a real PagerAdapter), so that an adapter of either name fits the fields of the other.
package p1;

import android.view.View;
import android.view.ViewGroup;

import app.pager.PagerAdapterBase;

public abstract class a_2 extends PagerAdapterBase {
    public abstract int c();

    public abstract boolean f(View view, Object object);

    public abstract Object e(ViewGroup container, int position);

    public abstract void a(ViewGroup container, Object object);

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return f(view, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return e(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, Object object) {
        a(container, object);
    }

    public final void g() {
        notifyDataSetChanged();
    }
}
