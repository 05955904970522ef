package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Two sequences zipped (kotlin zip): the pairs of their elements side by side, for as long as the
 * shorter one lasts. first and second are the zipped sequences.
 */
public final class MergingSequence implements Sequence {
    public final Sequence first;
    public final Sequence second;

    public MergingSequence(Sequence first, Sequence second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.zip(first, second).iterator();
    }
}
