// Stand-in for an internal class of Google Play services (not served), not the library's own code.
package Ga;

import android.util.SparseArray;

/** A messenger IPC client: e holds the pending requests by id; c() sends the next one or unbinds. */
public abstract class m {
    public final SparseArray e = new SparseArray();

    public abstract void c();
}
