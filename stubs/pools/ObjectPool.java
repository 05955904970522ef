// Stand-in for a payment SDK pool (Stripe), not the real SDK: it keeps the context it serves and
// its size.
package pools;

import android.content.Context;

public final class ObjectPool {
    public final Context context;
    public final int size;

    public ObjectPool(Context context, int size) {
        this.context = context;
        this.size = size;
    }
}
