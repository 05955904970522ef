package merging;

import segments.Segment;

/** Joins two segments, the first before the second. */
public interface SegmentMerger {
    void merge(Segment first, Segment second);
}
