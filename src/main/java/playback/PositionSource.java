package playback;

/** A playback's current position and duration. */
public interface PositionSource {
    long getCurrentPosition();

    long getDuration();
}
