package callbacks;

import android.media.ImageReader;

import camera.ImageListener;

/**
 * Passes the platform reader's "image available" on to a listener, naming the wrapping reader
 * (source) instead of the platform one; the kind is kept as given.
 */
public final class ListenerRelay implements ImageReader.OnImageAvailableListener {
    public final camera.ImageReader source;
    public final ImageListener listener;
    public final int kind;

    public ListenerRelay(camera.ImageReader source, ImageListener listener, int kind) {
        this.source = source;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        listener.onImageAvailable(source);
    }
}
