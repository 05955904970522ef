/*
 * Wraps the throwable that stopped a video decoder, for its consumer.
 */
package app.media;

/** Decoding failed with cause. */
public final class DecodeErrorData extends DecodeData {
    public final Throwable cause;

    public DecodeErrorData(Throwable cause) {
        this.cause = cause;
    }
}
