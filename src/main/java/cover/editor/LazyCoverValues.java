/*
 * Computes one of three values for the cover fragment on demand, picked by kind. The first is the
 * ENABLE_RECORDING_WITHOUT_MASK boolean read with getBoolean from what z0 returns. The second is
 * the result of f7_2.b for the fragment. The third is a new DispatchingObserver bound to the
 * fragment. The fragment's lazy holders can then wrap each one.
 */
package cover.editor;

import com.google.android.gms.internal.mlkit_vision_face_bundled.f7_2;

import app.captions.DispatchingObserver;

import companions.CoverFragmentCompanion;

import Tl.a_2;

public final class LazyCoverValues implements a_2 {
    /**
     * 0 and 1 pick the first two values; any other kind builds the observer.
     */
    public final int kind;
    public final ExtendedCoverFragment host;

    public LazyCoverValues(ExtendedCoverFragment arg, int functionOp) {
        this.kind = functionOp;
        this.host = arg;
    }

    @Override
    public final Object d() {
        Object result;
        switch (this.kind) {
            case 0:
                ExtendedCoverFragment inst = this.host;
                CoverFragmentCompanion companion = ExtendedCoverFragment.Companion;
                // true is the default when the key is absent.
                result = inst.z0().getBoolean("ENABLE_RECORDING_WITHOUT_MASK", true);
                return result;
            case 1:
                ExtendedCoverFragment inst1 = this.host;
                CoverFragmentCompanion companion1 = ExtendedCoverFragment.Companion;
                result = f7_2.b(inst1);
                return result;
            default:
                ExtendedCoverFragment inst2 = this.host;
                CoverFragmentCompanion companion2 = ExtendedCoverFragment.Companion;
                // Every call returns a new observer instance.
                return new DispatchingObserver(inst2, 13);
        }
    }
}
