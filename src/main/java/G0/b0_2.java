package G0;

import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material's LocalColors (ColorsKt.getLocalColors) under its short name a. */
public final class b0_2 {
    public static final ProvidableCompositionLocal a = ColorsKt.getLocalColors();

    private b0_2() {
    }
}
