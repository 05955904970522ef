/*
 * Supplies the coroutines Main dispatcher through service loading: createDispatcher wraps the main
 * looper in an asynchronous handler, and FontDescriptor hands its dispatching to the library's
 * handler dispatcher.
 */
package androiddispatch;

import android.os.Looper;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** Makes the Main dispatcher on the main looper, for the coroutines library's service loading. */
public final class MainDispatcherFactory implements kotlinx.coroutines.internal.MainDispatcherFactory {
    @Override
    public int getLoadPriority() {
        // The library uses the factory with the highest priority; half of Integer.MAX_VALUE ranks
        // this one high while leaving room above it.
        return Integer.MAX_VALUE / 2;
    }

    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends kotlinx.coroutines.internal.MainDispatcherFactory> allFactories) {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        return new FontDescriptor(HandlerDispatcherFactory.createHandler(mainLooper));
    }

    @Override
    public String hintOnError() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }
}
