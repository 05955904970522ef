package captionstyle;

/**
 * The caption the list should show for the playback position: its index in the caption list and
 * whether the list scrolls to it smoothly. Equal segments are not published again.
 */
public class PlayableSegment {
    public final int index;
    public final boolean smooth;

    public PlayableSegment(int index, boolean smooth) {
        this.index = index;
        this.smooth = smooth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        PlayableSegment segment = (PlayableSegment) other;
        return index == segment.index && smooth == segment.smooth;
    }

    @Override
    public int hashCode() {
        return index * 31 + (smooth ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PlayableSegment(index=" + index + ", smooth=" + smooth + ")";
    }
}
