package comparators;

import java.util.Comparator;

import segments.SpeedSegment;

/** Orders items; kind 19: speed segments by their start on the timeline. */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 19) {
            return Long.compare(((SpeedSegment) a).getStartMs(), ((SpeedSegment) b).getStartMs());
        }
        throw new IllegalStateException("SortComparator kind " + kind);
    }
}
