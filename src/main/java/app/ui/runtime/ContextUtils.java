package app.ui.runtime;

import androidx.compose.runtime.MonotonicFrameClock;

import kotlin.coroutines.CoroutineContext;

/** Reads the frame clock a coroutine context carries (null without one). */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static MonotonicFrameClock contextOf(CoroutineContext context) {
        return (MonotonicFrameClock) context.get(MonotonicFrameClock.Key);
    }
}
