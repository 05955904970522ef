package q0;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.unit.IntOffset;

/** Compose's vector converters under short names: g the one for an IntOffset. */
public final class VectorConverters {
    public static final TwoWayConverter g = VectorConvertersKt.getVectorConverter(IntOffset.Companion);

    private VectorConverters() {
    }
}
