/*
 * Wraps one AspectRatio as an immutable value; equals, hashCode and toString all use aspectRatio
 * alone.
 */
package app.editor.effects;

import com.fenriro.sdk.core.AspectRatio;

public final class FixedAspectRatio {

    public final AspectRatio aspectRatio;
    /** The aspect ratio, under the name the V2 editor reads. */
    public final AspectRatio ratio;

    public FixedAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        // ratio holds the same reference as aspectRatio, so leaving it out of equals and hashCode
        // loses nothing.
        this.ratio = aspectRatio;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FixedAspectRatio) && Ul.l.a(this.aspectRatio, ((FixedAspectRatio) obj).aspectRatio));
    }

    public final int hashCode() {
        return this.aspectRatio.hashCode();
    }

    public final String toString() {
        return "Fixed(aspectRatio=" + this.aspectRatio + ")";
    }
}
