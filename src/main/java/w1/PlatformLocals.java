package w1;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose's platform composition locals (CompositionLocalsKt) under their short names: f density, j haptic feedback, p URI handler. */
public final class PlatformLocals {
    public static final ProvidableCompositionLocal f = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal j = CompositionLocalsKt.getLocalHapticFeedback();
    public static final ProvidableCompositionLocal p = CompositionLocalsKt.getLocalUriHandler();

    private PlatformLocals() {
    }
}
