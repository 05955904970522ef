/*
 * Saved-state holder that also keeps a logger; its key comes from the class name, and both the
 * handle and the logger must be non-null.
 */
package payments.session;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import logs.Logger;

public final class LoggingStateHolder extends SharedStateBase {
    public final Logger logger;

    public LoggingStateHolder(SavedStateHandle savedStateHandle, Logger logger) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }
}
