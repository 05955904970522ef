package G0;

import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material's LocalColors (ColorsKt.getLocalColors) under its short name a. */
public final class LocalColorsHolder {
    public static final ProvidableCompositionLocal a = ColorsKt.getLocalColors();

    private LocalColorsHolder() {
    }
}
