package tasks;

import futures.ResultCallback;

import java.util.concurrent.Executor;

/** Work that ends with a result or a failure; listeners are told which. */
public interface TaskHandle {
    TaskHandle addOnSuccessListener(Executor executor, ResultCallback listener);

    TaskHandle addOnFailureListener(ResultCallback listener);
}
