package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import l0.d0_2;
import l0.r0_2;
import l0.u_2;

/**
 * Passes window insets to each pager child and returns the smallest inset per side that the pager
 * or any child reports.
 */
public final class PagerInsetsListener implements u_2 {
    public final ViewPager pager;
    public final Rect tempRect;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        this.tempRect = new Rect();
    }

    @Override
    public final r0_2 a(View view, r0_2 insets) {
        r0_2 consumed = d0_2.k(view, insets);
        // When this check on consumed.a holds, the children are not visited and the pager's own
        // result is returned as is.
        if (consumed.a.m()) {
            return consumed;
        }
        // tempRect is shared across calls; every call overwrites all four sides before reading
        // them.
        Rect rect = this.tempRect;
        rect.left = consumed.b();
        rect.top = consumed.d();
        rect.right = consumed.c();
        rect.bottom = consumed.a();
        ViewPager vp = this.pager;
        int childCount = vp.getChildCount();
        for (int i = 0; i < childCount; i++) {
            r0_2 child = d0_2.b(vp.getChildAt(i), consumed);
            // Takes the minimum per side. For example, a pager left of 24 with children reporting
            // 0 and 24 gives 0.
            rect.left = Math.min(child.b(), rect.left);
            rect.top = Math.min(child.d(), rect.top);
            rect.right = Math.min(child.c(), rect.right);
            rect.bottom = Math.min(child.a(), rect.bottom);
        }
        return consumed.f(rect.left, rect.top, rect.right, rect.bottom);
    }
}
