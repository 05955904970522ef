package app.editorv2.support;

import kotlin.jvm.functions.Function0;
import license.LicenseHelper;

/**
 * Lazy initializers of the editor V2 view model, picked by kind. Kind 15 gives the licence in
 * force.
 */
public final class EditorDefaults<T> implements Function0<T> {

    public final int kind;

    public EditorDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        switch (this.kind) {
            case 15:
                return (T) LicenseHelper.getLicense();
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
