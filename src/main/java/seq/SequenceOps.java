package seq;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's sequence functions (kotlin.sequences.SequencesKt) under the names the view helpers use. */
public final class SequenceOps {
    private SequenceOps() {
    }

    /** generateSequence(seed, next): seed, then next of each element until it gives null. */
    public static Sequence iterate(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }

    /** mapNotNull */
    public static Sequence mapNonNull(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    /** firstOrNull */
    public static Object firstOrNull(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
