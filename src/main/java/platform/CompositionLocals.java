package platform;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectionModeKt;

/**
 * Composition locals: Compose's density and preview (inspection) mode, and those the payment
 * sheet provides to its content (render context, layout flow, input and snackbar-host
 * controllers, track list), which are null where the sheet does not provide them.
 */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal LocalDensity = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal density = LocalDensity;
    public static final ProvidableCompositionLocal previewModeLocal = InspectionModeKt.getLocalInspectionMode();
    public static final ProvidableCompositionLocal renderContextLocal = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    public static final ProvidableCompositionLocal layoutFlowLocal = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    public static final ProvidableCompositionLocal localInputController = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    public static final ProvidableCompositionLocal localHostController = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    public static final ProvidableCompositionLocal trackListLocal = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private CompositionLocals() {
    }
}
