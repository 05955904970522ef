/*
 * Keeps process-wide counters for view scans in static atomic fields, so any thread can add to
 * them without locking. Callers read and update the fields directly, and the class is never
 * instantiated.
 */
package metrics;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** Counters shared by the view scans: scans and their time, fields found, redactions, passes, views, hints and errors. */
public final class ScanMetrics {
    public static final AtomicInteger scans = new AtomicInteger();
    public static final AtomicLong scanMillis = new AtomicLong();
    public static final AtomicInteger fieldsFound = new AtomicInteger();
    public static final AtomicLong redactMillis = new AtomicLong();
    public static final AtomicInteger redacted = new AtomicInteger();
    public static final AtomicInteger skipped = new AtomicInteger();
    public static final AtomicInteger passes = new AtomicInteger();
    public static final AtomicInteger viewTotal = new AtomicInteger();
    public static final AtomicInteger hintTotal = new AtomicInteger();
    public static final AtomicInteger errors = new AtomicInteger();
    public static final AtomicLong errorMillis = new AtomicLong();

    /**
     * Private so that no instance is made; every member is static.
     */
    private ScanMetrics() {
    }
}
