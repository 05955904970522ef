package asyncutil;

import androidx.concurrent.futures.ResolvableFuture;

import completion.CameraActionResolver;
import futures.FutureCompleter;
import listenable.ResultValue;

/** Futures made from a resolver: the resolver gets the completer and starts the work. */
public final class Results {
    private Results() {
    }

    /** The future that resolver completes; a resolver that throws fails it. */
    public static ResultValue wrap(CameraActionResolver resolver) {
        ResolvableFuture<Object> future = ResolvableFuture.create();
        FutureCompleter completer = new FutureCompleter(future);
        try {
            resolver.runCameraAction(completer);
        } catch (Exception e) {
            future.setException(e);
        }
        return new ResultValue(future);
    }
}
