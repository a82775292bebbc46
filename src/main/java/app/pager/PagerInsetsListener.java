/*
 * An insets listener for a ViewPager. The pager applies the insets first; unless they are
 * consumed, each child then gets that same result, and the smallest value per side across the
 * pager and its children is returned.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public final class PagerInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewPager pager;
    /**
     * A single Rect reused across calls; each call overwrites all four sides before reading them.
     */
    public final Rect tempRect;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        this.tempRect = new Rect();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat consumed = ViewCompat.onApplyWindowInsets(view, insets);
        // When consumed.isConsumed() holds, the children are not visited and the pager's own
        // result is returned as is.
        if (consumed.isConsumed()) {
            return consumed;
        }
        Rect rect = this.tempRect;
        rect.left = consumed.getSystemWindowInsetLeft();
        rect.top = consumed.getSystemWindowInsetTop();
        rect.right = consumed.getSystemWindowInsetRight();
        rect.bottom = consumed.getSystemWindowInsetBottom();
        ViewPager vp = this.pager;
        int childCount = vp.getChildCount();
        // Every child receives consumed, not an earlier child's result, so the children do not
        // affect each other. For example, a top inset of 24 from the pager and 0 from one child
        // gives 0 on top.
        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat child = ViewCompat.dispatchApplyWindowInsets(vp.getChildAt(i), consumed);
            rect.left = Math.min(child.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(child.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(child.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(child.getSystemWindowInsetBottom(), rect.bottom);
        }
        return consumed.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
}
