// Stand-in for an internal class of Google Play services (not served), not the library's own code.
package Ja;

import android.os.Bundle;

/** A lifecycle helper: b(Bundle) restores it, b tells it was started, d() starts, c() resumes. */
public abstract class k_2 {
    public boolean b;

    public abstract void b(Bundle state);

    public abstract void c();

    public abstract void d();
}
