package cleanup;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Frees resources once the objects holding them are gone: each entry (a CleanupEntry) is a
 * phantom reference queued on queue and kept in references until its cleanup ran.
 */
public final class ResourceCleaner {
    public final ReferenceQueue queue = new ReferenceQueue();
    public final Set references = Collections.synchronizedSet(new HashSet());
}
