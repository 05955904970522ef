package selection;

import collections.ItemSequence;
import media.SequenceSpec;

/** Builds the items of one group. */
public interface ItemSequenceFactory {
    ItemSequence buildItemSequence(int groupIndex, SequenceSpec group, int[] support);
}
