package errors;

import failures.Failure;

/** Hears a failure. */
public interface ErrorCallback {
    void onError(Failure failure);
}
