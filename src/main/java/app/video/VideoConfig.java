package app.video;

import android.util.Size;

/** The settings of a streamed video: its size. */
public final class VideoConfig {
    public final Size size;

    public VideoConfig(Size size) {
        this.size = size;
    }
}
