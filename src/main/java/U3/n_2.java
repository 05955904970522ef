package U3;

import callback.ThumbResultCallback;

/**
 * A value {@code b} with the kind that picks its receiver's behaviour: the thumbnail collector's result
 * callback (b the collector thread), a drag-and-drop event (b the platform DragEvent) and a font holder
 * (b the FontFamily) are read through it.
 */
public class n_2 extends ThumbResultCallback {
    public Object b;

    public n_2(Object b, int kind) {
        super(b, kind);
        this.b = b;
    }

    /** An empty holder of the kind; b is set afterwards (the font holder, kind 23). */
    public n_2(int kind, boolean unused) {
        super(null, kind);
    }
}
