package saveable;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

/** The composition local of the saveable-state registry (LocalSaveableStateRegistry). */
public final class RegistryLocals {
    public static final ProvidableCompositionLocal LOCAL = SaveableStateRegistryKt.getLocalSaveableStateRegistry();

    private RegistryLocals() {
    }
}
