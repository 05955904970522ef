package app.effect.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Compare-and-set through a field updater. */
public final class AtomicCasUtils {
    private AtomicCasUtils() {
    }

    /**
     * Sets the field of target to update if it holds expected. A spurious failure of the updater
     * is retried while the field still holds expected.
     */
    public static boolean compareAndSet(AtomicReferenceFieldUpdater updater, Object target, Object expected,
            Object update) {
        while (!updater.compareAndSet(target, expected, update)) {
            if (updater.get(target) != expected) {
                return false;
            }
        }
        return true;
    }
}
