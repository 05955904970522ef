package defaults;

import functions.Function0;
import kotlin.Unit;

/**
 * A callback of no arguments that does nothing. Kind 14 is the default start/end callback of an
 * animated image (AnimatedImageFrame, ThumbnailController); it is the only kind the files use.
 */
public final class EmptyCallback implements Function0<Object> {
    public final int kind;

    public EmptyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
