// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// The measurement service as its initializers see it: the counts of components made and
// initialized.
package app.consent;

import java.util.concurrent.atomic.AtomicInteger;

public class EditorViewModel2 {
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
}
