// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): the outcome of one client-side upload of a queued batch.
package measurement;

public class GenerateTrackTask {
    public final long rowId;
    public final long signalRowId;
    public final int status;

    public GenerateTrackTask(long rowId, int status, long signalRowId) {
        this.rowId = rowId;
        this.status = status;
        this.signalRowId = signalRowId;
    }
}
