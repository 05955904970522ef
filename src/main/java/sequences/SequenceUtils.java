package sequences;

import kotlin.sequences.Sequence;

/** Sequence operators (kotlin.sequences) under the names Java code calls them by. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** zip: the two sequences' elements paired side by side. */
    public static MergingSequence zip(Sequence first, Sequence second) {
        return new MergingSequence(first, second);
    }
}
