// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): the upload statuses a client reports.
package measurement;

public enum UploadStatus {
    UNKNOWN(0), SUCCESS(1), FAILURE(2), BACKOFF(3);

    private final int value;

    UploadStatus(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
