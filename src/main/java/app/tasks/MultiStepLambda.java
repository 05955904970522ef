package app.tasks;

import kotlin.coroutines.Continuation;

/**
 * A suspending receiver of values that works in steps: dispatch takes the next value (and is
 * re-entered with a null value when a suspended step resumes), handleThemeResult takes the result
 * of applying an AI clipping theme the same way.
 */
public interface MultiStepLambda {
    Object dispatch(Object value, Continuation continuation);

    Object handleThemeResult(Object value, Continuation continuation);
}
