package sequences;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The service loader's results as a sequence, handing on to the Kotlin sequence functions. */
public final class ServiceSequence {
    private ServiceSequence() {
    }

    /** The elements of the iterator as a sequence that can be walked once. */
    public static Sequence fromIterator(Iterator iterator) {
        return SequencesKt.asSequence(iterator);
    }

    /** The elements of the sequence in a list. */
    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
