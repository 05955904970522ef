package selection;

import media.SequenceSpec;

/** One item of a group: its group, its index in the group, its source and its support value. */
public class SequenceItem {
    public final int groupIndex;
    public final SequenceSpec group;
    public final int index;
    public final ItemSource source;
    public final int support;

    public SequenceItem(int groupIndex, SequenceSpec group, int index, ItemSource source, int support) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.index = index;
        this.source = source;
        this.support = support;
    }
}
