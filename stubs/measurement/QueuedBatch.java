// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): a queued upload batch (its destination).
package measurement;

public class QueuedBatch {
    public final String appId;
    public final long rowId;
    public final String destination;

    public QueuedBatch(String appId, long rowId, String destination) {
        this.appId = appId;
        this.rowId = rowId;
        this.destination = destination;
    }
}
