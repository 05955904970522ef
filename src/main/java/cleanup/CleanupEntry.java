package cleanup;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * A phantom reference to an object whose resources need freeing: a is the set that keeps the entry
 * alive until it is handled, b the cleanup to run.
 */
public final class CleanupEntry extends PhantomReference<Object> {
    public final Set a;
    public final Runnable b;

    public CleanupEntry(Object referent, ReferenceQueue queue, Set references, Runnable cleanup) {
        super(referent, queue);
        this.a = references;
        this.b = cleanup;
    }
}
