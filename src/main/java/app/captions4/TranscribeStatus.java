/*
 * Shared status outcomes for a transcription, one instance per kind in the three constants, with
 * no equals override.
 */
package app.captions4;

public final class TranscribeStatus extends TranscribeResult {
    public static final TranscribeStatus NO_CONTENT = new TranscribeStatus(0);
    public static final TranscribeStatus NO_INTERNET = new TranscribeStatus(1);
    public static final TranscribeStatus NOT_FOUND = new TranscribeStatus(2);
    public final int kind;

    public TranscribeStatus(int i) {
        this.kind = i;
    }

    @Override
    public final String toString() {
        int i = this.kind;
        if (i == 0) {
            return "TranscribeResult.NoContent";
        }
        if (i == 1) {
            return "TranscribeResult.NoInternetConnection";
        }
        // Every kind other than 0 and 1, including 2, prints the NotFound text.
        return "TranscribeResult.NotFound";
    }
}
