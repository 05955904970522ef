// Stand-in for a media player analytics internal (ExoPlayer media period queue tracking, not served) as the project code reads it.
// Identifies one media period in the player's queue.
package app.playerevents;

public class SessionError {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public SessionError(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }
}
