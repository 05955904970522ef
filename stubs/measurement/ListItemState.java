// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): the upload types of a queued batch.
package measurement;

public enum ListItemState {
    UNKNOWN(0), GOOGLE_SIGNAL(1), GOOGLE_SIGNAL_PENDING(2);

    private final int code;

    ListItemState(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }
}
