/*
 * Checked exception, with a message and a cause, thrown when starting ffmpeg fails.
 */
package app.media;

public final class FFmpegException extends Exception {
    public FFmpegException(String str, Throwable th) {
        super(str, th);
    }
}
