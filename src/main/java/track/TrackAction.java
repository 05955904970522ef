package track;

/** A drag on the timeline track. */
public interface TrackAction {
}
