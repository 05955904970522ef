package media;

import app.media.FFmpegRunner;

/** A single around the app's FFmpeg runner, which it keeps. */
public final class TouchBlocker {
    public final FFmpegRunner runner;

    public TouchBlocker(FFmpegRunner runner) {
        this.runner = runner;
    }
}
