/*
 * Holds one mutable long in an AtomicLong, seeded by the constructor.
 */
package app.editor.overlay;

import java.util.concurrent.atomic.AtomicLong;

public final class LongHolder {
    public final AtomicLong counter;

    public LongHolder(long j) {
        counter = new AtomicLong(j);
    }
}
