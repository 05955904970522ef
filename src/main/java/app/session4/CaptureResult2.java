/*
 * Immutable value holding one capture: a Bitmap, a list of view roots, a capture method string and
 * a returnToPool value of type k_2. equals and hashCode cover all four fields in declaration
 * order, and toString prints them.
 */
package app.session4;

import android.graphics.Bitmap;

import Tl.k_2;

import java.util.List;

public final class CaptureResult2 {

    public final Bitmap bitmap;
    public final List viewRoots;
    public final String captureMethod;
    /**
     * This is the only field that hashCode allows to be null. The other three are dereferenced
     * directly there, so a null in any of them throws.
     */
    public final k_2 returnToPool;


    public CaptureResult2(final Bitmap bitmap, final List viewRoots, final String captureMethod, final k_2 returnToPool) {
        this.bitmap = bitmap;
        this.viewRoots = viewRoots;
        this.captureMethod = captureMethod;
        this.returnToPool = returnToPool;
    }

    public int hashCode() {
        // Standard 31-multiplier combination: ((h(bitmap)*31 + h(viewRoots))*31 +
        // h(captureMethod))*31 + h(returnToPool), where h(returnToPool) is 0 when it is null.
        int result = this.bitmap.hashCode();
        result = result * 31 + this.viewRoots.hashCode();
        result = result * 31 + this.captureMethod.hashCode();
        result = result * 31 + (this.returnToPool == null ? 0 : this.returnToPool.hashCode());
        return result;
    }

    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof CaptureResult2) {
                final CaptureResult2 captureResult2 = (CaptureResult2) other;
                // Fields are compared in declaration order, and the first mismatch returns false.
                // A bitmap mismatch falls through to the final return false.
                if (Ul.l.a(this.bitmap, captureResult2.bitmap)) {
                    if (!Ul.l.a(this.viewRoots, captureResult2.viewRoots)) {
                        return false;
                    }

                    if (!Ul.l.a(this.captureMethod, captureResult2.captureMethod)) {
                        return false;
                    }

                    return Ul.l.a(this.returnToPool, captureResult2.returnToPool);
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "CaptureResult(bitmap=" + this.bitmap + ", viewRoots=" + this.viewRoots + ", captureMethod=" + this.captureMethod + ", returnToPool=" + this.returnToPool + ")";
    }
}
