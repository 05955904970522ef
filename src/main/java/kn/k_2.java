package kn;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequences helpers (kotlin.sequences.SequencesKt under a short name). */
public final class k_2 {
    private k_2() {
    }

    /** asSequence: the iterator's items as a sequence that can be run once. */
    public static Sequence f(Iterator iterator) {
        return SequencesKt.asSequence(iterator);
    }
}
