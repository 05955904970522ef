package image;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The defaults of a remote image's loading and error content: nothing is drawn. */
public final class AsyncImageDefaults {
    public static final Function3 actionHandler = (scope, composer, changed) -> Unit.INSTANCE;
    public static final Function3 actionHandler2 = (scope, composer, changed) -> Unit.INSTANCE;

    private AsyncImageDefaults() {
    }
}
