package quiz;

/** An event about a clipping track: getTrack gives the track. */
public interface ClippingTrackEvent {
    Object getTrack();
}
