package app.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/** The Compose composition locals these screens read (LocalDensity, under two names). */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal<Density> LocalDensity = CompositionLocalsKt.getLocalDensity();

    public static final ProvidableCompositionLocal<Density> DENSITY = LocalDensity;

    private CompositionLocals() {
    }
}
