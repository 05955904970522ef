package requests;

import android.view.Surface;

/** A request for a video stream into a surface. */
public final class StreamRequest {
    public final Surface surface;

    public StreamRequest(Surface surface) {
        this.surface = surface;
    }
}
