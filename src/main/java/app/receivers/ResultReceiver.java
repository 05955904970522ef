package app.receivers;

import app.failures.Failure;
import app.values.ResultValue;

/** Takes the result of a step: its value or its failure. */
public interface ResultReceiver {
    void onSuccess(ResultValue value);

    void onFailure(Failure failure);
}
