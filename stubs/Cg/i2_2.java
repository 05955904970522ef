// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package Cg;

import java.util.List;

/** A list screen's state: its loaded data (a), whose a is the list of entries shown. */
public final class i2_2 {
    public final Data a;

    public i2_2(List entries) {
        this.a = new Data(entries);
    }

    public static final class Data {
        public final List a;

        public Data(List entries) {
            this.a = entries;
        }
    }
}
