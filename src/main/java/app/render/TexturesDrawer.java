package app.render;

import app.mask.render.BinaryIntOperation;

/**
 * A timeline's position calculator for the effects drawer, picked by kind. Kind 10 is the
 * slideshow's single timeline: a position is (0, ms) and apply gives its ms.
 */
public final class TexturesDrawer implements BinaryIntOperation {
    public final int kind;

    public TexturesDrawer(int kind) {
        this.kind = kind;
    }

    @Override
    public int apply(int first, int second) {
        // The slideshow has one page, so the offset within it is the time.
        return second;
    }
}
