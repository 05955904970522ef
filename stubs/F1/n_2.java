// Stand-in for the Facebook Android SDK's internals under their renamed names (Facebook SDK, not served): only what the app's calls use, not the real SDK.
package F1;

import java.util.Comparator;

/** An ordering picked by kind (8: crash reports); the stand-in keeps the reports in the order given. */
public final class n_2 implements Comparator<Object> {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return 0;
    }
}
