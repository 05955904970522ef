package app.editor.effects;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * Path and paint paired with a callback. There is no equals override, so instances compare by
 * identity.
 */
public final class PaintedPath {

    public final Path path;

    public final Paint paint;

    public final AdvancedAudioVolumeCallback callback;

    public PaintedPath(Path path, Paint paint, AdvancedAudioVolumeCallback callback) {
        Ul.l.f(path, "path");
        Ul.l.f(paint, "paint");
        this.path = path;
        this.paint = paint;
        this.callback = callback;
    }
}
