package segments;

/** One segment of a timeline that a SegmentMerger joins with the next one. */
public interface Segment {
}
