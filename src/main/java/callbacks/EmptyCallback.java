package callbacks;

import kotlin.jvm.functions.Function0;

import license.LicenseHelper;

/**
 * Lazy initializers of the template screens' view models, picked by kind: 2 (the template
 * editor, whose tools are filtered by it) and 3 (the templates list) give the licence in force
 * (LicenseHelper.getLicense, which throws while no licence is known).
 */
public final class EmptyCallback implements Function0<Object> {
    public final int kind;

    public EmptyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return LicenseHelper.getLicense();
    }
}
