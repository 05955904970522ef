/*
 * Failure outcome of a transcription holding its exception; two failures are equal only when their
 * exceptions are equal.
 */
package app.captions4;

public final class TranscribeFailure extends TranscribeResult {
    public final Exception exception;

    public TranscribeFailure(Exception exc) {
        this.exception = exc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TranscribeFailure) {
                TranscribeFailure transcribeFailure = (TranscribeFailure) obj;
                if (this.exception.equals(transcribeFailure.exception)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        // Unlike CaptionsResultFailure, the text includes the exception's own toString, for
        // example Failure(throwable=java.io.IOException: timeout).
        Exception exc = this.exception;
        StringBuilder sb2 = new StringBuilder("Failure(throwable=");
        sb2.append(exc);
        sb2.append(")");
        return sb2.toString();
    }
}
