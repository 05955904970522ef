/*
 * Holds three offload flags, one primary and two secondary, and turns them into an
 * offload.CaptionSegment once it has checked that a secondary flag is set only together with the
 * primary one. The same flags also gate a helper that releases each resource in a list.
 */
package app.camera;

import cameraconfig.ReleasableResource;

import com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class OffloadAttributes {
    public boolean primarySupported;
    public boolean secondaryOffloadOne;
    public boolean secondaryOffloadTwo;

    public OffloadAttributes(boolean z, boolean z2, boolean z3) {
        this.primarySupported = z;
        this.secondaryOffloadOne = z2;
        this.secondaryOffloadTwo = z3;
    }

    public offload.CaptionSegment build() {
        // Any secondary flag without the primary one throws. For example (false, true, false)
        // fails, while (true, false, false) and (false, false, false) both pass.
        if (!this.primarySupported && (this.secondaryOffloadOne || this.secondaryOffloadTwo)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new offload.CaptionSegment(this);
    }

    public boolean isSecondaryOffload() {
        // True only when the primary flag is set and at least one secondary flag is set.
        return (this.secondaryOffloadTwo || this.secondaryOffloadOne) && this.primarySupported;
    }

    public void forceCloseDeferrableSurfaces(ArrayList arrayList) {
        // Does nothing when all three flags are false, and a null list is skipped too. The log
        // line is written only after every element has been released.
        if (this.primarySupported || this.secondaryOffloadOne || this.secondaryOffloadTwo) {
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((ReleasableResource) it.next()).release();
                }
                o0_2.b("ForceCloseDeferrableSurface", "deferrableSurface closed");
            }
        }
    }

    public OffloadAttributes() {
    }
}
