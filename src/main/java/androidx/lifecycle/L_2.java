package androidx.lifecycle;

import kotlin.coroutines.Continuation;

/**
 * A live-data scope under its short member name: a emits a value to the live data, and may
 * suspend until it is set (returning COROUTINE_SUSPENDED).
 */
public interface L_2 {
    Object a(Object value, Continuation continuation);
}
