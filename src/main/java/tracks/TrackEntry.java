package tracks;

/** One entry of a track list; value is what the entry holds. */
public final class TrackEntry {
    public final Object value;

    public TrackEntry(Object value) {
        this.value = value;
    }
}
