package app.editor.effects;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * Path and paint of one drawn stroke, with the arrow head drawn at its end (effect; null for a
 * plain stroke). There is no equals override, so instances compare by identity.
 */
public final class PaintedPath {

    public final Path path;

    public final Paint paint;

    public final ArrowParams effect;

    public PaintedPath(Path path, Paint paint, ArrowParams effect) {
        Ul.l.f(path, "path");
        Ul.l.f(paint, "paint");
        this.path = path;
        this.paint = paint;
        this.effect = effect;
    }
}
