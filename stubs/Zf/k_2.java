// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package Zf;

import java.util.Set;

/** The account picker's state: its loaded data (b; a() gives it, null while loading) and the ids picked (e). */
public final class k_2 {
    public final Async b;
    public final Set e;

    public k_2(Async payload, Set selectedIds) {
        this.b = payload;
        this.e = selectedIds;
    }

    /** A value that may still be loading. */
    public static final class Async {
        private final h_2 value;

        public Async(h_2 value) {
            this.value = value;
        }

        public h_2 a() {
            return value;
        }
    }
}
