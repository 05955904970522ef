package s2;

import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets (androidx.core.view.WindowInsetsCompat under its short name): a tells whether they are consumed (a.n()),
 * b, d, c and a give the system window insets left, top, right and bottom, f replaces them.
 */
public final class p0_2 {
    public final WindowInsetsCompat insets;
    public final State a;

    public p0_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new State(insets);
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public p0_2 f(int left, int top, int right, int bottom) {
        return new p0_2(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }

    /** Whether the insets are consumed (n). */
    public static final class State {
        private final WindowInsetsCompat insets;

        State(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public boolean n() {
            return insets.isConsumed();
        }
    }
}
