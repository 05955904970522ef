package app.contexts;

import kotlinx.coroutines.CoroutineScope;

/** A component's own coroutine scope. */
public interface CoroutineCompat extends CoroutineScope {
}
