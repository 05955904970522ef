package state;

/**
 * Hands out the ids of the tracks a stream makes: generateNewId moves to the next id (the first
 * one, then one increment further each time), and trackId holds the id handed out last.
 */
public final class PrepareParams {
    private static final int ID_UNSET = Integer.MIN_VALUE;

    private final int firstTrackId;
    private final int trackIdIncrement;
    public int trackId = ID_UNSET;

    public PrepareParams(int firstTrackId, int trackIdIncrement) {
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        trackId = trackId == ID_UNSET ? firstTrackId : trackId + trackIdIncrement;
    }

    /** The ids may be read only once generateNewId has run. */
    public void checkInitialized() {
        if (trackId == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
