/*
 * Adapts an iterable to Kotlin's Sequence by asking it for a fresh iterator on each call, so the
 * sequence can be walked as often as the iterable allows.
 */
package collections;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A sequence over an iterable's elements. */
public final class IterableSequence implements Sequence<Object> {
    public final Iterable<?> iterable;

    public IterableSequence(Iterable<?> iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) iterable.iterator();
    }
}
