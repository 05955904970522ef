// Stand-in for an internal class of the ML Kit SDK's model download (not in this tree), with only what
// app.core2.DispatchTask uses.
package app.core2;

import java.util.concurrent.atomic.AtomicBoolean;

/** A download progress tracker: j the progress, guarded by c; b whether a read is in flight. */
public abstract class Q8_2 {
    public final Object c = new Object();
    public final AtomicBoolean b = new AtomicBoolean();
    public float j;

    public abstract void e(boolean notify);

    public abstract void d(Object first, Object second, Float progress, Object third);
}
