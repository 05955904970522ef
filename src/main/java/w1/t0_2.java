package w1;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.InspectionModeKt;

/** Compose's inspection-mode composition local (LocalInspectionMode) under its short name a: true while a preview is drawn. */
public final class t0_2 {
    public static final ProvidableCompositionLocal a = InspectionModeKt.getLocalInspectionMode();

    private t0_2() {
    }
}
