package factories;

import kotlinx.coroutines.CoroutineScope;

/** Makes an object that lives in the coroutine scope it is given (a view model's, a screen's). */
public interface ScopedFactory {
    Object create(CoroutineScope scope);
}
