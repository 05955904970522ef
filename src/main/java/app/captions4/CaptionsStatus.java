/*
 * Shared status outcomes for a captions request, one instance per kind held in the three
 * constants.
 */
package app.captions4;

public final class CaptionsStatus extends CaptionsResult {
    public static final CaptionsStatus NO_CONTENT;
    public static final CaptionsStatus NO_INTERNET;
    public static final CaptionsStatus NOT_FOUND;
    public final int kind;

    static {
        CaptionsStatus captionsStatus2 = new CaptionsStatus(0);
        NO_CONTENT = captionsStatus2;
        NO_INTERNET = new CaptionsStatus(1);
        NOT_FOUND = new CaptionsStatus(2);
    }

    /**
     * No equals override, so compare against the constants by identity: a fresh instance with the
     * same kind is not equal to them.
     */
    public CaptionsStatus(int i) {
        this.kind = i;
    }

    @Override
    public final String toString() {
        int i = this.kind;
        if (i == 0) {
            return "NoContent";
        }
        if (i == 1) {
            return "NoInternetConnection";
        }
        // Every kind except 0 and 1, including 2, prints NotFound.
        return "NotFound";
    }
}
