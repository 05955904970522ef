/*
 * Orders SerializableObjectEffect objects by creation timestamp, comparing the two values through
 * NullSafeCompare.a. The raw Comparator casts both arguments, so any other element type throws
 * ClassCastException.
 */
package app.captions2;

import com.fenriro.sdk.veui.data.session.SerializableObjectEffect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.NullSafeCompare;

import java.util.Comparator;

public final class EffectCreationComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return NullSafeCompare.a(((SerializableObjectEffect) t).getCreationTimestampMs(), ((SerializableObjectEffect) t2).getCreationTimestampMs());
    }
}
