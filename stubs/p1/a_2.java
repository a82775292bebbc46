// androidx.viewpager.widget.PagerAdapter under its R8 name p1.a_2: c = getCount, f = isViewFromObject, e = instantiateItem, a = destroyItem (position dropped), g = notifyDataSetChanged.
package p1;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class a_2 extends PagerAdapter {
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
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, object);
    }

    public final void g() {
        notifyDataSetChanged();
    }
}
