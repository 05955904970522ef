// Stand-in for an internal type of the Stripe Android SDK (not served): card account ranges.
package of;

import java.util.LinkedHashMap;
import java.util.Map;

/** Test overrides: account ranges by number prefix. None are set. */
public final class h_2 {
    public static final Map<String, java.util.List> a = new LinkedHashMap<>();

    private h_2() {
    }
}
