// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
package mb;

import java.util.ArrayList;
import java.util.List;

/** a: the measurement flags registered so far. */
public final class x_2 {
    public static final List a = new ArrayList();

    private x_2() {
    }
}
