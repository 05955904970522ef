package app.ui.runtime;

import io.flutter.plugin.editing.j_2;

/** A fling handler built on a fling decay. */
public final class CallbackWrapper {
    public final j_2 decay;

    public CallbackWrapper(j_2 decay) {
        this.decay = decay;
    }
}
