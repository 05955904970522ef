package extractor;

/**
 * One step of a timestamp search: type 0 the target is in the searched range (seek to
 * bytePositionToUpdate), -1 the range starts after the target, -2 it ends before it, -3 no
 * timestamp was found (NO_RESULT). timestampToUpdate is the time found at that position.
 */
public final class MapEntryView {
    public static final MapEntryView NO_RESULT = new MapEntryView(-3, -9223372036854775807L, -1L);

    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public MapEntryView(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
