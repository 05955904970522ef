// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// Values kept by key.
package app.state;

import android.util.SparseArray;

public class ValueStore {
    public final SparseArray<Object> values = new SparseArray<>();

    public Object get(int key) {
        return values.get(key);
    }
}
