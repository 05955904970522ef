package app.core2;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Gesture loop helper under its renamed name: c runs the block once for every gesture of the
 * pointer-input scope (Compose's awaitEachGesture).
 */
public final class EachGesture {

    private EachGesture() {
    }

    /** Runs block for each gesture on scope until the coroutine is cancelled. */
    @SuppressWarnings("unchecked")
    public static Object c(Object scope, Object block, Continuation continuation) {
        return ForEachGestureKt.awaitEachGesture((PointerInputScope) scope, (Function2) block, continuation);
    }
}
