package androidx.compose.foundation;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Compose foundation's LocalIndication under its short name. */
public final class d_2 {
    /** LocalIndication: the indication that clickable elements show by default. */
    public static final ProvidableCompositionLocal a = IndicationKt.getLocalIndication();

    private d_2() {
    }
}
