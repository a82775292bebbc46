// androidx.core.view.WindowInsetsCompat under its R8 name l0.r0_2 (holds the real insets): b/d/c/a = system window inset left/top/right/bottom, f = replaceSystemWindowInsets, field a = its state (m = isConsumed).
package l0;

import androidx.core.view.WindowInsetsCompat;

public class r0_2 {
    public final WindowInsetsCompat real;
    public final State a;

    public r0_2(WindowInsetsCompat real) {
        this.real = real;
        this.a = new State();
    }

    public final class State {
        public boolean m() {
            return real.isConsumed();
        }
    }

    public int b() {
        return real.getSystemWindowInsetLeft();
    }

    public int d() {
        return real.getSystemWindowInsetTop();
    }

    public int c() {
        return real.getSystemWindowInsetRight();
    }

    public int a() {
        return real.getSystemWindowInsetBottom();
    }

    public r0_2 f(int left, int top, int right, int bottom) {
        return new r0_2(real.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
