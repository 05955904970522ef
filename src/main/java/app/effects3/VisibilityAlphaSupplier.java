/*
 * Each call passes 0 when hidden and 1 otherwise to the Compose runtime helper and returns its
 * result.
 */
package app.effects3;

import kotlin.jvm.functions.Function0;

public final class VisibilityAlphaSupplier implements Function0 {
    public final boolean hidden;

    public VisibilityAlphaSupplier(boolean hidden) {
        this.hidden = hidden;
    }

    @Override // app.common.callbacks.Function0
    public final Object invoke() {
        return androidx.compose.runtime.d_2.J(this.hidden ? 0.0f : 1.0f);
    }
}
