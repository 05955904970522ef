package privacy;

import java.util.concurrent.atomic.AtomicInteger;

/** Counters of the sensitive-view registrations: batches handled, views added and views seen again. */
public final class MaskingStats {
    public static final AtomicInteger registrations = new AtomicInteger();
    public static final AtomicInteger batches = new AtomicInteger();
    public static final AtomicInteger newViews = new AtomicInteger();
    public static final AtomicInteger duplicateViews = new AtomicInteger();

    private MaskingStats() {
    }
}
